/*
 * Orders scored items by descending score.
 */
package unnamed;

import java.util.Comparator;

public final class ScoreComparator implements Comparator {

  public ScoreComparator(final ScoreParams scoreParams) {}

  @Override
  public int compare(final Object a, final Object b) {
    final ScoredItem scoreA = (ScoredItem) a;
    final ScoredItem scoreB = (ScoredItem) b;
    // Subtracting a's score from b's puts higher scores first. With a scoring 3 and b scoring 7,
    // the result is 4, so b sorts ahead of a.
    return scoreB.score - scoreA.score;
  }
}
