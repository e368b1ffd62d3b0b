package unnamed;

import java.util.Arrays;

/**
 * A growable list of primitive long values.
 */
public final class LongArrayList {

  public long[] elements;
  public int size;

  public LongArrayList() {
    // Starts with room for 32 values.
    elements = new long[32];
  }

  /**
   * Appends an element to the list.
   *
   * @param element The element to append.
   */
  public void add(long element) {
    if(size == elements.length) {
      // Doubles the capacity when full, for example from 32 to 64.
      elements = Arrays.copyOf(elements, size << 1);
    }
    elements[size++] = element;
  }

  public long get(int index) {
    // Checks against size, not capacity, so slots that were never added cannot be read.
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(StringHelper.concat(46, "Invalid index ", index, ", size is ", size));
    }
    return elements[index];
  }
}
