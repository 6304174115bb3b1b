/* Stand-in for molihuan's PathSelector: one listed file. */
package com.molihuan.pathselector.entity;

import java.io.File;

public class FileBean {
    private final File file;

    public FileBean(File file) {
        this.file = file;
    }

    public String getPath() {
        return file.getAbsolutePath();
    }

    public File getFile() {
        return file;
    }
}
