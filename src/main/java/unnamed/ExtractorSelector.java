package unnamed;

import android.net.Uri;

import java.io.EOFException;
import java.io.IOException;

/**
 * Selects the first extractor that can sniff the input stream.
 */
public final class ExtractorSelector {

  public final Extractor[] extractors;
  public final ExtractorOutput output;
  public Extractor extractor;

  public ExtractorSelector(final Extractor[] extractors, final ExtractorOutput output) {
    this.extractors = extractors;
    this.output = output;
  }

  /**
   * Returns an {@link Extractor} to consume an input stream.
   *
   * @throws UnrecognizedInputException Upon no extractor being able to sniff the input.
   * @param input An {@link ExtractorInput} to sniff.
   * @param uri The source media URI.
   */
  public Extractor selectExtractor(final ExtractorInput input, final Uri uri) throws IOException, InterruptedException {
    // The first successful choice is kept, so later calls return it without sniffing or calling
    // init again.
    if (extractor != null) {
      return this.extractor;
    }
    // Extractors are tried in array order. Sniffing only peeks, and the peek position is reset
    // after each attempt so the next extractor reads from the start. The input must be a
    // PeekableExtractorInput.
    for (Extractor extractor : extractors) {
      try {
        if (extractor.sniff(input)) {
          this.extractor = extractor;
          break;
        }
      }
      // Not enough data to sniff; the next extractor is tried.
      catch (final EOFException ignored) {}
      finally {
        ((PeekableExtractorInput) input).peekPosition = 0;
      }
    }
    // Reached when every extractor declined or ran out of data while sniffing.
    if (extractor == null) {
      throw new UnrecognizedInputException("None of the available extractors (" + MediaUtils.joinNames(extractors) + ") could read the stream.", uri);
    }
    extractor.init(output);
    return extractor;
  }

}
