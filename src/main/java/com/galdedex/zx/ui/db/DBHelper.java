/*
 * Declares an empty DBHelper class with no fields or methods.
 */
package com.galdedex.zx.ui.db;

public class DBHelper {

}
