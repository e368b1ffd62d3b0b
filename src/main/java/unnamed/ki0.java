package unnamed;

import java.io.IOException;

public interface ki0 extends qi0 {
  @Override
  long a();

  @Override
  long b();

  @Override
  boolean c(long position);

  @Override
  void d(long position);

  long e(long position, ma0 parameters);

  long i(
      xl0[] selections,
      boolean[] retainFlags,
      pi0[] streams,
      boolean[] resetFlags,
      long position);

  long k();

  void l(ki0.a callback, long position);

  ti0 n();

  void r() throws IOException;

  void s(long position, boolean flag);

  long t(long position);

  /**
   * Callback given to l; h receives the ki0 it was registered with.
   */
  interface a extends qi0.a<ki0> {
    void h(ki0 period);
  }
}
