// Stand-in for zhouwei's CustomPopWindow (com.example.zhouwei.library), which the registry does not serve.
package com.example.zhouwei.library;

/**
 * A popup-window builder; the app only declares a field of this type and never builds one.
 */
public class CustomPopWindow {
}
