/*
 * Checks how HintDetector marks a question's answers from the question's hash. Each hash here is
 * built with the same digest and charset that the detector uses, and the kept answers are written
 * as in "2a2", joined by the question id "q". The hints helper builds a question with answers a1
 * to aN and runs the detector. It then reads each answer's hint flag in order.
 */
package me.pelranor.android.trivia.utils;

import static org.junit.Assert.assertEquals;

import com.google.common.hash.Hashing;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.pelranor.android.trivia.domain.model.Answer;
import me.pelranor.android.trivia.domain.model.Question;

import org.junit.Test;

public class HintDetectorTest {

  private final HintDetector mDetector = new HintDetector(Hashing.sha1(), StandardCharsets.UTF_8);

  @Test
  public void marksTheAnswersWhoseDigestIsInTheHash() {
    // keeps answers 2 and 4 of four
    assertEquals(Arrays.asList(false, true, false, true), hints(4, hash("2a2" + "q" + "4a4", 2)));
    // keeps only answer 3
    assertEquals(Arrays.asList(false, false, true), hints(3, hash("3a3", 1)));
    // keeps answers 1, 2 and 4 of five
    assertEquals(Arrays.asList(true, true, false, true, false), hints(5, hash("1a1q2a2q4a4", 3)));
  }

  @Test
  public void leavesTheAnswersAloneWhenNothingMatchesOrTheCountIsOutOfRange() {
    List<Boolean> untouched = Arrays.asList(true, true, true);
    assertEquals(untouched, hints(3, hash("1a1q2a9", 2)));
    assertEquals(untouched, hints(3, hash("1a1", 0)));
    assertEquals(untouched, hints(3, hash("1a1q2a2q3a3q1a1", 4)));
    assertEquals(untouched, hints(3, "short"));
  }

  /** The question's hash: the digest of what stays, with the count put in at index 10. */
  private static String hash(String kept, int count) {
    // Hex digest of the kept text; the count digit is inserted after its tenth character, so a
    // count of 2 puts "2" at index 10.
    String h = Hashing.sha1().hashString(kept, StandardCharsets.UTF_8).toString();
    return h.substring(0, 10) + count + h.substring(10);
  }

  private List<Boolean> hints(int answers, String hash) {
    List<Answer> list = new ArrayList<>();
    for (int i = 1; i <= answers; i++) {
      list.add(new Answer("a" + i, i, "answer " + i));
    }
    // Hints must be allowed on the question for the detector to act, so every case sets that.
    mDetector.checkAndSetHints(Question.newBuilder().id("q").hash(hash).hintAllowed(true).answers(list).build());
    List<Boolean> hints = new ArrayList<>();
    for (Answer a : list) {
      hints.add(a.isHint());
    }
    return hints;
  }
}
