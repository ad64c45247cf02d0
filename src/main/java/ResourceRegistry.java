import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The colours that forms are painted in: those of the registered theme, over the defaults.
 */
final class ResourceRegistry {
	private static final ResourceRegistry instance = new ResourceRegistry();
	private final Hashtable colors = new Hashtable();

	private ResourceRegistry() {
		colors.put("bgColor", new Integer(0xFFFFFF));
		colors.put("fgColor", new Integer(0x000000));
		colors.put("titleBgColor", new Integer(0x000080));
		colors.put("titleFgColor", new Integer(0xFFFFFF));
		colors.put("selBgColor", new Integer(0x3366CC));
		colors.put("selFgColor", new Integer(0xFFFFFF));
		colors.put("borderColor", new Integer(0x808080));
	}

	static ResourceRegistry getInstance() {
		return instance;
	}

	/**
	 * A theme maps colour names to Integer RGB values.
	 */
	void register(Hashtable theme) {
		for (Enumeration keys = theme.keys(); keys.hasMoreElements();) {
			Object key = keys.nextElement();
			colors.put(key, theme.get(key));
		}
	}

	int getColor(String key) {
		return ((Integer) colors.get(key)).intValue();
	}
}
