/*
 * Callbacks UpdateChecker invokes, always on the main thread.
 */
package com.zx.lunchuanzhaopinpingtai2016051100001.base.support.update;

/**
 * Receives the outcome of background work, such as an update check.
 */
public interface MessageListener {

    /** @param action 0: a newer release is there */
    void onUpdateAction(int action);

    /**
     * Level is 0 for a plain notice such as "up to date" and 1 for a failure, as UpdateChecker
     * uses it.
     */
    void showMessage(String msg, int level);
}
