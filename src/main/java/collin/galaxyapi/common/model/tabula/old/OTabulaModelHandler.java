/*
 * Opens a .tbl resource as a zip stream, scans its entries in order until model.json, and parses
 * that entry with Gson into a TabulaModelContainer. PoseHandler and the tests read both base
 * models and pose files through it.
 */
package collin.galaxyapi.common.model.tabula.old;

import collin.galaxyapi.client.model.tabula.container.TabulaModelContainer;

import com.google.gson.Gson;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Reads Tabula files (a zip that holds model.json) from the classpath.
 */
public class OTabulaModelHandler {
	private static final Gson GSON = new Gson();

	/**
	 * @param path the classpath path of the file without its .tbl extension
	 */
	public static TabulaModelContainer loadTabulaModel(String path) throws IOException {
		InputStream stream = OTabulaModelHandler.class.getResourceAsStream(path + ".tbl");
		// FileNotFoundException is an IOException, so a caller catching IOException handles both a
		// missing file and a zip without model.json.
		if (stream == null) throw new FileNotFoundException("No Tabula model at " + path + ".tbl");
		try (ZipInputStream zip = new ZipInputStream(stream)) {
			for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
				if (entry.getName().equals("model.json")) {
					// Returning inside the try closes the zip after Gson has read this entry; any
					// entries after model.json are never read.
					return GSON.fromJson(new InputStreamReader(zip, StandardCharsets.UTF_8), TabulaModelContainer.class);
				}
			}
		}
		throw new IOException("No model.json in " + path + ".tbl");
	}
}
