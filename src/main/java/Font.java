import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

public class Font
{
  private static Font instance;
  private static Hashtable registry;
  private static boolean enabled;
  private Object handle;

  /**
   * The shared instance wraps a null handle, so its measurements depend on how the platform treats
   * a null font.
   */
  static
  {
    instance = new Font(null);

    registry = new Hashtable();

    enabled = true;
  }

  /**
   * Leaves the handle null for subclasses such as ImageFont.
   */
  Font()
  {
  }

  private Font(Object paramObject)
  {
    this.handle = paramObject;
  }

  private Font(int paramInt1, int paramInt2, int paramInt3)
  {
    this.handle = AppState.getInstance().getPlatform().createFont(paramInt1, paramInt2, paramInt3);
  }

  public static Font lookup(String paramString)
  {
    return (Font)registry.get(paramString);
  }

  /**
   * Both capability checks always report false.
   */
  public static boolean isAvailable()
  {
    return false;
  }
  public static boolean isSupported () {
    return false;

 }


  /**
   * Loading from a stream is never supported; every call throws.
   */
  public static Font load(InputStream paramInputStream)
    throws IOException
  {
    throw new IOException("Unsupported operation");
  }

  /**
   * Always returns null; use lookup for registered fonts.
   */
  public static Font find(String paramString)
  {
    return null;
  }

  public void setFlag(byte paramByte)
  {
  }

  /**
   * Hashtable.put replaces any earlier font with the same name, and a null name or null font
   * throws.
   */
  public static Font register(String paramString1, ImageLoader paramImageLoader, int[] paramArrayOfInt1, int[] paramArrayOfInt2, String paramString2)
  {
    ImageFont localImageFont = new ImageFont(paramImageLoader, paramArrayOfInt1, paramArrayOfInt2, paramString2);
    registry.put(paramString1, localImageFont);
    return localImageFont;
  }

  public static Font create(int paramInt1, int paramInt2, int paramInt3)
  {
    return new Font(paramInt1, paramInt2, paramInt3);
  }

  public int measureChars(char[] paramArrayOfChar, int paramInt1, int paramInt2)
  {
    return AppState.getInstance().getPlatform().charsWidth(this.handle, paramArrayOfChar, paramInt1, paramInt2);
  }

  public int measureString(String paramString, int paramInt1, int paramInt2)
  {
    return AppState.getInstance().getPlatform().stringWidth(this.handle, paramString.substring(paramInt1, paramInt1 + paramInt2));
  }

  public int measureText(String paramString)
  {
    // Null and empty text return 0 without calling the platform.
    if ((paramString == null) || (paramString.length() == 0)) {
      return 0;
    }
    return AppState.getInstance().getPlatform().stringWidth(this.handle, paramString);
  }

  public int measureChar(char paramChar)
  {
    return AppState.getInstance().getPlatform().charWidth(this.handle, paramChar);
  }

  public int height()
  {
    return AppState.getInstance().getPlatform().getHeight(this.handle);
  }

  public static Font getInstance()
  {
    return instance;
  }

  void render(Callback paramCallback, char[] paramArrayOfChar, int paramInt1, int paramInt2, int paramInt3, int paramInt4)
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

  public boolean equals(Object paramObject) {
    // Classes must match exactly, so an ImageFont never equals a plain Font. Equality
    // looks only at width, descent and baseline.
    if ((paramObject == null) || (paramObject.getClass() != getClass())) {
      return false;
    }
    Font localDictionary = (Font)paramObject;
    if ((localDictionary.width() != width()) || (localDictionary.descent() != descent()) || (localDictionary.baseline() != baseline())) {
      return false;
    }
    return true;
  }
}
