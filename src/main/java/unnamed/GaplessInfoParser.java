/*
 * Extracts encoder delay and padding from iTunSMPB metadata. findGaplessTag scans the entries for
 * a matching frame and passes its value to parseSmpbTag, which stores both numbers from the first
 * value that parses. hasGaplessInfo then reports whether they were set.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GaplessInfoParser
{
  // Captures the encoder delay and padding hex fields of an iTunSMPB value.
  public static final Pattern pattern = Pattern.compile("^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");
  /**
   * -1 means not found. parseSmpbTag always writes both fields together.
   */
  public int encoderDelay = -1;
  public int encoderPadding = -1;
  
  public final boolean parseSmpbTag(String paramString) {
    Matcher matcher = pattern.matcher(paramString);
    if (matcher.find()) {
      try {
        // For example, " 00000000 00000210 000007B4" gives delay 528 and padding 1972. A field
        // above 7FFFFFFF overflows parseInt, and the caught exception makes the method return
        // false.
        int i = Integer.parseInt(matcher.group(1), 16);
        int j = Integer.parseInt(matcher.group(2), 16);
        // A value with both fields zero is rejected and leaves any earlier values in place.
        if ((i > 0) || (j > 0)) {
          encoderDelay = i;
          encoderPadding = j;
          return true;
        }
      }
      catch (NumberFormatException localNumberFormatException) {}
    }
    return false;
  }
  
  public boolean findGaplessTag(Metadata paramMetadata) {
    for (int i = 0; i < paramMetadata.entries.length; i++) {
      Metadata.MetadataEntry localMetadataEntry = paramMetadata.entries[i];
      // Text frames only need the iTunSMPB description, while user text frames also need the
      // com.apple.iTunes owner. A value that fails to parse does not stop the scan.
      if ((localMetadataEntry instanceof TextFrame)) {
        TextFrame textFrame = (TextFrame)localMetadataEntry;
        if (("iTunSMPB".equals(textFrame.description)) && (parseSmpbTag(textFrame.value))) {
          return true;
        }
      } else if ((localMetadataEntry instanceof UserTextFrame)) {
        UserTextFrame userTextFrame = (UserTextFrame)localMetadataEntry;
        if (("com.apple.iTunes".equals(userTextFrame.owner)) && ("iTunSMPB".equals(userTextFrame.description)) && (parseSmpbTag(userTextFrame.value))) {
          return true;
        }
      }
    }
    return false;
  }
  
  public boolean hasGaplessInfo() {
    return (encoderDelay != -1) && (encoderPadding != -1);
  }
}
