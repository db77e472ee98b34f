// Stand-in for PaperDB (io.paperdb, not served): a small key-value store, books as folders of files.
package io.paperdb;

import android.content.Context;

import java.io.File;

/**
 * Entry point: {@link #init} once from the Application, then {@link #book()} or {@link #book(String)}.
 */
public class Paper {

    static final String DEFAULT_BOOK = "io.paperdb";

    private static File filesDir;

    public static void init(Context context) {
        filesDir = context.getFilesDir();
    }

    public static Book book() {
        return book(DEFAULT_BOOK);
    }

    public static Book book(String name) {
        if (filesDir == null)
            throw new IllegalStateException("Paper.init(context) was not called");
        return new Book(new File(filesDir, name));
    }
}
