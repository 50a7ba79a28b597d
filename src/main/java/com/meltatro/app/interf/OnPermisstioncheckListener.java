/*
 * Declares one argument-free callback, so the implementer receives no result data through it.
 */
package com.meltatro.app.interf;

public interface OnPermisstioncheckListener {

    void permissionsBack();
}
