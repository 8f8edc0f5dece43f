package com.app.sort;

import java.io.File;
import java.util.Comparator;

/**
 * Orders a folder listing: folders before files, then by name, ignoring case.
 */
public class FileComparator implements Comparator<File> {

    @Override
    public int compare(File first, File second) {
        if (first.isDirectory() != second.isDirectory()) {
            return first.isDirectory() ? -1 : 1;
        }
        return first.getName().compareToIgnoreCase(second.getName());
    }
}
