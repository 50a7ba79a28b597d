/*
 * Declares start, error and done callbacks, of which only done delivers a list of Files.
 */
package com.meltatro.app.interf;

import java.io.File;
import java.util.List;

public interface OnMuiltCompress {

    void onCompressStart();

    void onCompressError();

    void onCompressDone(List<File> myfile);
}
