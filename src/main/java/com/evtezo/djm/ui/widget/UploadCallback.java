/*
 * Reports an upload's progress as an int, followed by either its success or its failure.
 */
package com.evtezo.djm.ui.widget;

public interface UploadCallback {

    void onProgress(int current);

    void onSuccess();

    void onFailed();

}
