/*
 * Wraps a font handle that the platform reached through AppState creates, and forwards every
 * metric query (widths, height, descent, baseline) to that platform along with the handle. A
 * static registry maps names to ImageFont objects built by register, and lookup reads them back.
 * The static block sets up a default Font with a null handle for getInstance, an empty registry
 * and the enabled flag. Loading, finding and the availability checks return fixed results.
 */
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

public class Font
{
  private static Font instance;
  /**
   * Keyed by name; registering a name again replaces the earlier font, and looking up an unknown
   * name gives null.
   */
  private static Hashtable registry;
  private static boolean enabled;
  private Object handle;

  static
  {
    instance = new Font(null);

    registry = new Hashtable();

    enabled = true;
  }

  Font()
  {
  }

  private Font(Object handle)
  {
    this.handle = handle;
  }

  private Font(int face, int style, int size)
  {
    // The platform must be reachable through AppState before any font is created here.
    this.handle = AppState.getInstance().getPlatform().createFont(face, style, size);
  }

  public static Font lookup(String name)
  {
    return (Font)registry.get(name);
  }

  public static boolean isAvailable()
  {
    return false;
  }
  public static boolean isSupported () {
    return false;

 }


  public static Font load(InputStream stream)
    throws IOException
  {
    throw new IOException("Unsupported operation");
  }

  public static Font find(String name)
  {
    return null;
  }

  public void setFlag(byte flag)
  {
  }

  public static Font register(String name, ImageLoader image, int[] offsets, int[] advances, String charset)
  {
    ImageFont font = new ImageFont(image, offsets, advances, charset);
    registry.put(name, font);
    return font;
  }

  public static Font create(int face, int style, int size)
  {
    return new Font(face, style, size);
  }

  public int measureChars(char[] chars, int offset, int length)
  {
    return AppState.getInstance().getPlatform().charsWidth(this.handle, chars, offset, length);
  }

  public int measureString(String text, int offset, int length)
  {
    // Measures the substring from offset up to offset + length, so offset 2 and length 3 covers
    // characters 2 to 4; a range past the end throws StringIndexOutOfBoundsException.
    return AppState.getInstance().getPlatform().stringWidth(this.handle, text.substring(offset, offset + length));
  }

  public int measureText(String text)
  {
    // Null or empty text returns 0 without calling the platform.
    if ((text == null) || (text.length() == 0)) {
      return 0;
    }
    return AppState.getInstance().getPlatform().stringWidth(this.handle, text);
  }

  public int measureChar(char c)
  {
    return AppState.getInstance().getPlatform().charWidth(this.handle, c);
  }

  public int height()
  {
    return AppState.getInstance().getPlatform().getHeight(this.handle);
  }

  public static Font getInstance()
  {
    return instance;
  }

  void render(Callback g, char[] text, int startChar, int charCount, int initialX, int lineY)
  {
  }

  public int width()
  {
    return AppState.getInstance().getPlatform().getWidth(this.handle);
  }

  public int descent() {
    return AppState.getInstance().getPlatform().getDescent(this.handle);
  }

  public int baseline() {
    return AppState.getInstance().getPlatform().getBaseline(this.handle);
  }

  public static boolean isEnabled() {
    return enabled;
  }

  public final Object getHandle()
  {
    return this.handle;
  }

  public boolean equals(Object other) {
    // Classes must match exactly, so an ImageFont never equals a plain Font. Equality
    // looks only at width, descent and baseline.
    if ((other == null) || (other.getClass() != getClass())) {
      return false;
    }
    Font otherFont = (Font)other;
    if ((otherFont.width() != width()) || (otherFont.descent() != descent()) || (otherFont.baseline() != baseline())) {
      return false;
    }
    return true;
  }
}
