package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * An {@link AudioBufferProcessor} that trims some number of frames from the beginning and/or end
 * of 16-bit PCM input, and outputs data in the same encoding as the input.
 */
public final class AudioTrimmer implements AudioBufferProcessor {

  /**
   * Set by configure; true only when trimStartFrames or trimEndFrames is nonzero.
   */
  public boolean active;
  public int trimStartFrames;
  public int trimEndFrames;
  public int bytesPerFrame;

  // Buffers for managing input/output data.
  public ByteBuffer outputBufferRef;
  public ByteBuffer outputBuffer;
  public boolean inputEnded;
  public boolean receivedInput;

  // Number of frames trimmed so far.
  public long trimmedFrameCount;
  public int remainingStartBytes;

  // A rolling buffer of the most recent trimEndFrames frames of input, held back from the output.
  public byte[] trailingSilenceBuffer;
  public int pendingTrimBytes;

  public int sampleRate;
  public int channelCount;

  public AudioTrimmer() {
    outputBufferRef = EMPTY_BUFFER;
    outputBuffer = EMPTY_BUFFER;
    sampleRate = -1;
    channelCount = -1;
    trailingSilenceBuffer = MediaUtils.EMPTY_BYTES;
  }

  @Override
  public boolean configure(int sampleRate, int channelCount, int encoding)
      throws UnsupportedAudioFormatException {
    if (encoding != 2) {
      throw new UnsupportedAudioFormatException(sampleRate, channelCount, encoding);
    }
    // Data still held back in trailingSilenceBuffer is counted as trimmed.
    if (pendingTrimBytes > 0) {
      // Bytes still held back from the previous format are counted as trimmed before the buffer is
      // replaced below.
      trimmedFrameCount += pendingTrimBytes / (long) bytesPerFrame;
    }
    this.sampleRate = sampleRate;
    this.channelCount = channelCount;
    bytesPerFrame = MediaUtils.getPcmFrameSize(2, channelCount);
    // Holds exactly trimEndFrames frames, e.g. 100 frames at 4 bytes per frame gives 400 bytes.
    trailingSilenceBuffer = new byte[trimEndFrames * bytesPerFrame];
    pendingTrimBytes = 0;
    remainingStartBytes = trimStartFrames * bytesPerFrame;

    boolean wasActive = active;
    active = trimStartFrames != 0 || trimEndFrames != 0;
    receivedInput = false;
    // Reports true only when the active state changed.
    return wasActive != active;
  }

  @Override
  public boolean isActive() {
    return active;
  }

  @Override
  public int getChannelCount() {
    return channelCount;
  }

  @Override
  public int getSampleRate() {
    return sampleRate;
  }

  @Override
  public int getEncoding() {
    return 2;
  }

  @Override
  public void queueInput(ByteBuffer inputBuffer) {
    int position = inputBuffer.position();
    int limit = inputBuffer.limit();
    int remaining = limit - position;
    if (remaining == 0) {
      return;
    }
    receivedInput = true;
    // Trim any pending start bytes from the input buffer.
    int trimBytes = Math.min(remaining, remainingStartBytes);
    // Integer division, so a partial frame here adds nothing to the count.
    trimmedFrameCount += trimBytes / bytesPerFrame;
    remainingStartBytes -= trimBytes;
    inputBuffer.position(position + trimBytes);
    // Nothing is output until start trimming is complete.
    if (remainingStartBytes > 0) {
      return;
    }
    // At this point we know we've done all of the required start trimming. We now hold back the
    // most recent trailing bytes of input. For every byte of input that we receive, if we already
    // have enough data buffered to output, we output it, and otherwise we only buffer it.
    int inputIndexDelta = remaining - trimBytes;
    // Bytes that may be released now, and negative when everything still fits in the hold-back
    // buffer. For example, 400 pending, 100 new and a 400-byte buffer gives 100 bytes to output.
    int bufferedDataLimitBytes = pendingTrimBytes + inputIndexDelta - trailingSilenceBuffer.length;
    if (outputBuffer.capacity() < bufferedDataLimitBytes) {
      outputBuffer = ByteBuffer.allocateDirect(bufferedDataLimitBytes).order(ByteOrder.nativeOrder());
    } else {
      outputBuffer.clear();
    }
    // Output from the existing buffered data as necessary.
    int existingBufferedDataOutputLength = MediaUtils.clamp(bufferedDataLimitBytes, 0, pendingTrimBytes);
    outputBuffer.put(trailingSilenceBuffer, 0, existingBufferedDataOutputLength);
    // Output from the current input as necessary.
    int inputDataOutputLength =
        MediaUtils.clamp(bufferedDataLimitBytes - existingBufferedDataOutputLength, 0, inputIndexDelta);
    // The limit is narrowed so that put copies only the releasable input bytes, and it is restored
    // right after.
    inputBuffer.limit(inputBuffer.position() + inputDataOutputLength);
    outputBuffer.put(inputBuffer);
    inputBuffer.limit(limit);
    // Buffer any remaining data as pending trim for the next call.
    inputIndexDelta -= inputDataOutputLength;
    pendingTrimBytes -= existingBufferedDataOutputLength;
    // Shifts the bytes still held to the front before the new input is appended behind them.
    System.arraycopy(
        trailingSilenceBuffer, existingBufferedDataOutputLength, trailingSilenceBuffer, 0,
        pendingTrimBytes);
    inputBuffer.get(trailingSilenceBuffer, pendingTrimBytes, inputIndexDelta);
    pendingTrimBytes += inputIndexDelta;
    outputBuffer.flip();
    outputBufferRef = outputBuffer;
  }

  @Override
  public void queueEndOfStream() {
    inputEnded = true;
  }

  @Override
  public ByteBuffer getOutput() {
    ByteBuffer outputBuffer = outputBufferRef;
    // Held-back bytes are emitted only after the last queued output has been taken.
    if (inputEnded && pendingTrimBytes > 0 && outputBuffer == EMPTY_BUFFER) {
      // Output the data still held back for end trimming.
      if (this.outputBuffer.capacity() < pendingTrimBytes) {
        this.outputBuffer =
            ByteBuffer.allocateDirect(pendingTrimBytes).order(ByteOrder.nativeOrder());
      } else {
        this.outputBuffer.clear();
      }
      this.outputBuffer.put(trailingSilenceBuffer, 0, pendingTrimBytes);
      pendingTrimBytes = 0;
      this.outputBuffer.flip();
      outputBuffer = this.outputBuffer;
    }
    // Each output buffer is handed out once; later calls return EMPTY_BUFFER until more input is
    // queued.
    outputBufferRef = EMPTY_BUFFER;
    return outputBuffer;
  }

  @Override
  public boolean isEnded() {
    return inputEnded && pendingTrimBytes == 0 && outputBufferRef == EMPTY_BUFFER;
  }

  @Override
  public void flush() {
    outputBufferRef = EMPTY_BUFFER;
    inputEnded = false;
    if (receivedInput) {
      // Treat the inputs as if they were just skipped.
      remainingStartBytes = 0;
    }
    // Held-back bytes are dropped, not output.
    pendingTrimBytes = 0;
  }

  @Override
  public void reset() {
    flush();
    outputBuffer = EMPTY_BUFFER;
    sampleRate = -1;
    channelCount = -1;
    trailingSilenceBuffer = MediaUtils.EMPTY_BYTES;
  }

}
