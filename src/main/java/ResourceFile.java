/*
 * open reads the whole resource into memory, decodes it with the default charset and parses it
 * line by line; listEntries and readEntry only read the result. names keeps the theme names in
 * file order, and entries maps each name to its colour table. A repeated header is listed twice,
 * and its later table replaces the earlier one. Key lines before the first header are dropped.
 */
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A resource file of named themes, as text: a line "[name]" starts a theme, and each
 * "key=RRGGBB" line under it sets a colour in hex.
 */
final class ResourceFile {
	private final Vector names = new Vector();
	private final Hashtable entries = new Hashtable();

	static ResourceFile open(String path) throws IOException {
		InputStream in = ResourceFile.class.getResourceAsStream(path);
		if (in == null)
			throw new IOException(path + " not found");
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		for (int b = in.read(); b >= 0; b = in.read())
			bytes.write(b);
		in.close();
		ResourceFile file = new ResourceFile();
		Hashtable entry = null;
		String text = new String(bytes.toByteArray());
		int start = 0;
		while (start < text.length()) {
			int end = text.indexOf('\n', start);
			if (end < 0)
				end = text.length();
			String line = text.substring(start, end).trim();
			start = end + 1;
			int equals = line.indexOf('=');
			if (line.startsWith("[") && line.endsWith("]")) {
				entry = new Hashtable();
				file.names.addElement(line.substring(1, line.length() - 1));
				file.entries.put(line.substring(1, line.length() - 1), entry);
			} else if (entry != null && equals > 0) {
				// Lines with no '=', or with it first, are skipped. A value that is not hex throws
				// NumberFormatException out of open; 'fg = 00FF00' stores fg as 65280.
				entry.put(line.substring(0, equals).trim(),
						Integer.valueOf(line.substring(equals + 1).trim(), 16));
			}
		}
		return file;
	}

	String[] listEntries() {
		String[] list = new String[names.size()];
		names.copyInto(list);
		return list;
	}

	Hashtable readEntry(String name) {
		return (Hashtable) entries.get(name);
	}
}
