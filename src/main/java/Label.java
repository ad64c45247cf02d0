/**
 * A label: a text wrapped to the form's width, or an image.
 */
final class Label extends Component {
	private final String text;
	private final ImageLoader image;

	Label(String text) {
		this.text = text;
		this.image = null;
	}

	Label(ImageLoader image) {
		this.text = null;
		this.image = image;
	}

	/**
	 * A label stays on its form until the form goes: it has no modality or timer of its own.
	 */
	void setModal(boolean modal) {
	}

	void setTimeout(int millis, boolean repeat) {
	}

	int getPreferredHeight(int width) {
		if (image != null)
			return image.getHeight();
		return TextArea.wrap(text, width, true).size() * lineHeight();
	}

	void paint(Callback g, boolean focused) {
		if (image != null) {
			g.drawImage(image, x, y);
		} else {
			g.graphics.setColor(color("fgColor"));
			TextArea.drawLines(g.graphics, TextArea.wrap(text, width, true), x, y);
		}
	}
}
