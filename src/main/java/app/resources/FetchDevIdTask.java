/*
 * Sends the app's request parameters to a server by form POST, reads the reply as UTF-8 text and
 * parses it as JSON. Then, on the UI thread, it saves the reply's devId string, or reports a
 * failure. The network part runs on the thread that calls run, which must not be the main thread,
 * because Android forbids network I/O there.
 */
package app.resources;

import android.app.Activity;
import android.util.Base64;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

import b.d.b.AppUtils;

public final class FetchDevIdTask implements Runnable{
	public final Activity activity;


	public FetchDevIdTask(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		final Activity activity = this.activity;
		// The request address is stored Base64-encoded and decoded with default flags.
		String str = new String(Base64.decode("aHR0cHM6Ly9kZXYuZGVzYS52bi9hcGkvdjEzL21vcmUvZ2V0X2Rldl9pZA==", 0));
		JSONObject objJSON = null;
		try {
			URL url = new URL(str);

			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setDoOutput(true);
			// Only connecting is limited, to ten seconds. No read timeout is set.
			conn.setConnectTimeout(10000);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
			OutputStream os = conn.getOutputStream();
			// If the parameters are null, the concatenation sends the text "null" instead of
			// throwing.
			os.write(("" + AppUtils.getRequestParams(activity)).getBytes());
			os.close();

			//Get Response
			InputStream in = conn.getInputStream();
			char[] tmp = new char[1024];
			StringBuilder content = new StringBuilder();
			try {
				Reader reader = new InputStreamReader(in, "UTF-8");
				int count = 0;
				// read returns -1 at the end of the stream. A read error is printed and the
				// partial text kept, which normally makes the JSON parse below fail.
				while ((count = reader.read(tmp, 0, 1024)) >= 0) {
					content.append(tmp, 0, count);
				}
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			String s = content.toString();
			in.close();
			conn.disconnect();

			objJSON = new JSONObject(s);
		} catch (Exception e) {
			e.printStackTrace();
		}
		final JSONObject result = objJSON;
		//Run On UI Thread
		activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// A null result means the request or the parse failed, and it shows the
					// connection-error toast. A reply without devId goes to handleDevIdError
					// instead.
					if (result != null) {
						try {
							AppUtils.saveDevId(activity, result.getString("devId"));
						} catch (JSONException e) {
							e.printStackTrace();
							AppUtils.handleDevIdError(activity);
						}
					} else {
						AppUtils.showToast(activity, activity.getString(StringRes.errorConnect));
					}
				}
			});
	}

}
