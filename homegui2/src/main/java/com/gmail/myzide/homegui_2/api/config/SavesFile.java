/*
 * Wraps a File for the given path without reading or creating it.
 */
package com.gmail.myzide.homegui_2.api.config;

import java.io.File;

public class SavesFile {
	File file;
	public SavesFile(String path) {
		file = new File(path);
	}
}
