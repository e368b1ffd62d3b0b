/*
 * Interface that builds on SequenceableLoader: it re-declares four of that interface's methods and
 * adds others that take a position alone, a position with SeekParameters, or track selections with
 * their flag and stream arrays. It also adds registration of a Callback; r is the only method
 * declared to throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface MediaPeriod extends SequenceableLoader {
  @Override
  long a();

  @Override
  long b();

  @Override
  boolean c(long position);

  @Override
  void d(long position);

  long e(long position, SeekParameters parameters);

  long i(
      TrackSelection[] selections,
      boolean[] retainFlags,
      SampleStream[] streams,
      boolean[] resetFlags,
      long position);

  long k();

  void l(MediaPeriod.Callback callback, long position);

  TrackGroupSet n();

  void r() throws IOException;

  void s(long position, boolean flag);

  long t(long position);

  /**
   * Callback given to l; h receives the MediaPeriod it was registered with.
   */
  interface Callback extends SequenceableLoader.Callback<MediaPeriod> {
    void h(MediaPeriod period);
  }
}
