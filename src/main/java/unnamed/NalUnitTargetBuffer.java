package unnamed;

import java.util.Arrays;

/**
 * Collects the bytes of a NAL unit whose type matches the target type.
 */
public final class NalUnitTargetBuffer {

  /**
   * Bytes 0 to 2 of nalData always hold the start code. The unit's data starts at index 3.
   */
  public final int targetType;

  public boolean isFilling;
  public boolean isCompleted;

  public int bytesWritten;
  public byte[] nalData;

  /**
   * @param targetType The type of the target NAL unit.
   * @param initialCapacity The initial capacity of the buffer.
   */
  public NalUnitTargetBuffer(int targetType, int initialCapacity) {
    this.targetType = targetType;
    nalData = new byte[3 + initialCapacity];
    // The first three bytes hold the start code 0x00 0x00 0x01.
    nalData[2] = 1;
  }

  /**
   * Starts collecting if the type of the current NAL unit is the target type.
   *
   * @param nalUnitType The type of the current NAL unit.
   */
  public void startUnit(int nalUnitType) {
    // startUnit must not be called while a unit is still filling. endUnit must end the current one
    // first.
    FutureUtils.checkState(!isFilling);
    isFilling = nalUnitType == targetType;
    if (isFilling) {
      // Initialize the data.
      bytesWritten = 3;
      isCompleted = false;
    }
  }

  /**
   * Called to pass data for the current NAL unit.
   *
   * @param data Holds the data being passed.
   * @param offset The offset of the data in {@code data}.
   * @param limit The limit (exclusive) of the data in {@code data}.
   */
  public void appendData(byte[] data, int offset, int limit) {
    if (!isFilling) {
      return;
    }
    int readLength = limit - offset;
    // Grows to twice the needed size. For example, with 100 bytes written, 50 incoming and a
    // capacity of 131, the new capacity is 300.
    if (nalData.length < bytesWritten + readLength) {
      nalData = Arrays.copyOf(nalData, (bytesWritten + readLength) * 2);
    }
    System.arraycopy(data, offset, nalData, bytesWritten, readLength);
    bytesWritten += readLength;
  }

  /**
   * Called to indicate that the current NAL unit has ended.
   *
   * @param discardPadding Number of additional bytes to discard at the end of the current NAL unit.
   * @return Whether the ended NAL unit is of the target type.
   */
  public boolean endUnit(int discardPadding) {
    if (!isFilling) {
      return false;
    }
    bytesWritten -= discardPadding;
    isFilling = false;
    isCompleted = true;
    return true;
  }

  /**
   * bytesWritten is left unchanged; the next matching startUnit resets it to 3.
   */
  public void reset() {
    isFilling = false;
    isCompleted = false;
  }
}
