/*
 * Immutable holder for one captured output string.
 */
package unnamed;

/** How a failed FFmpeg run ended: the program's whole output. */
public class ProcessResult {
    public final String output;

    public ProcessResult(String output) {
        this.output = output;
    }
}
