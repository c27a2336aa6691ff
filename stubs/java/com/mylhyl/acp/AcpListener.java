/*
 * Stand-in for Acp (com.mylhyl.acp), which no registry serves: the outcome of a permission
 * request.
 */
package com.mylhyl.acp;

import java.util.List;

public interface AcpListener {

    /** All the requested permissions are granted. */
    void onGranted();

    /** These of the requested permissions were refused. */
    void onDenied(List<String> permissions);
}
