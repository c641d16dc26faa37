/*
 * Declares a listener interface whose implementer is told about messages and errors (with sender
 * or detail text and timestamps), about completion, and about changes to state, geometry,
 * scrolling, items or data.
 */
package unnamed;

public interface Callback {
  void onMessage(int what, String msg, String sender, String timestamp);

  void onError(int code, String message, String details, String timestamp);

  void onComplete();

  void onStateChanged(int state);

  void onTitleChanged(int index, String title);

  void onRangeChanged(int min, int max);

  void onSizeChanged(int width, int height);

  void onPositionChanged(int x, int y);

  void onScrolled(int offset, int duration);

  void onItemSelected(Item item);

  void onItemUpdated(int index, Item item);

  void onDataChanged(Object data);
}
