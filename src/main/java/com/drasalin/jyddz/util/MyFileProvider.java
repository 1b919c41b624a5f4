/*
 * Empty FileProvider subclass that inherits all behaviour, giving the app its own provider class
 * name.
 */
package com.drasalin.jyddz.util;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
