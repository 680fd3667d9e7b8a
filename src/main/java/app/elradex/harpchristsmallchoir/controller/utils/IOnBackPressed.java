/*
 * Lets a screen report whether it handled a back press itself.
 */
package app.elradex.harpchristsmallchoir.controller.utils;

public interface IOnBackPressed {
    boolean onBackPressed();
}
