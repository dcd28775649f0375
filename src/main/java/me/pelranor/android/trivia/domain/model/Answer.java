/*
 * Holds one answer option of a question, with its vote counts and display flags. isHint starts
 * true and isMyAnswer starts false, whichever constructor is used. Vote counts and correctness can
 * be changed only from this package, through package-private setters. setMyAnswer can only set its
 * flag to true.
 */
package me.pelranor.android.trivia.domain.model;

public class Answer {
    private String id;
    private int number;
    private String text;
    private int votesCount;
    private int votesAll;
    private boolean isCorrect;
    private boolean isHint = true;
    private boolean isMyAnswer = false;



    public Answer(String id, int number, String text, int votesCount, int votesAll, boolean isCorrect) {
        this.id = id;
        this.number = number;
        this.text = text;
        this.votesCount = votesCount;
        this.votesAll = votesAll;
        this.isCorrect = isCorrect;
    }

    /**
     * For an answer that has no results yet: zero votes and not correct.
     */
    public Answer(String id, int number, String text) {
        this(id, number, text, 0, 0, false);
    }

    public int getNumber() {
        return number;
    }

    public String getText() {
        return text;
    }

    public int getVotesCount() {
        return votesCount;
    }

    public int getVotesAll() {
        return votesAll;
    }

    public boolean isCorrect() {
        return isCorrect;
    }

    public boolean isHint() {
        return isHint;
    }

    public void setHint(boolean hint) {
        isHint = hint;
    }

    public String getId() {
        return id;
    }

    public boolean isMyAnswer() {
        return isMyAnswer;
    }

    /**
     * There is no way to clear this flag again on the same object.
     */
    public void setMyAnswer() {
        isMyAnswer = true;
    }

    void setVotesCount(int votesCount) {
        this.votesCount = votesCount;
    }

    void setVotesAll(int votesAll) {
        this.votesAll = votesAll;
    }

    void setCorrect(boolean correct) {
        isCorrect = correct;
    }
}
