/*
 * Groups child painters: attach reaches each child, and each draw passes two looping animator
 * values to sway, where every child takes this painter's color filter and transfer mode and then
 * draws, all between save and restore.
 */
package app.paint.group

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Paint
import app.audio.visualizer.AudioVisualizer
import app.paint.Painter

class SwayPainter @JvmOverloads constructor(
    private vararg val painters: Painter,
    var animX: ValueAnimator = ValueAnimator.ofFloat(.0f, 0.015f, 0f, -0.015f, 0f).apply {
        duration = 16000L
        repeatCount = ValueAnimator.INFINITE
    },
    var animY: ValueAnimator = ValueAnimator.ofFloat(.0f, 0.015f, 0f, -0.015f, 0f).apply {
        duration = 8000L
        repeatCount = ValueAnimator.INFINITE
    }
) : Painter() {

    private val paint = Paint()

    init {
        // Starting here means draw can read animatedValue without starting anything itself.
        animX.start()
        animY.start()
    }

    override fun attach(helper: AudioVisualizer) {
        painters.forEach { it.attach(helper) }
    }

    override fun draw(canvas: Canvas, helper: AudioVisualizer) {
        canvas.save()

        // With the default animators, x and y stay within -0.015 to 0.015.
        val x = animX.animatedValue as Float
        val y = animY.animatedValue as Float

        sway(canvas, "a", x, y) {
            // Child painters take over this painter's color filter and transfer mode
            painters.forEach {
                val p = it.getPaint()
                p.colorFilter = paint.colorFilter
                p.xfermode = paint.xfermode
                it.draw(canvas, helper)
            }
        }

        canvas.restore()
    }

    // Callers set the filter and xfermode on this paint, and draw copies them to every child.
    override fun getPaint() = paint

}
