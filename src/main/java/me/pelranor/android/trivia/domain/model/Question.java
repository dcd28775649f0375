/*
 * Models one trivia question with its answers, built once through Builder and later refreshed in
 * place by update when a newer copy with the same id arrives. After construction only interval and
 * each answer's vote counts and correct flag change. The answer list and its Answer objects are
 * held by reference, so those updates show through getAnswers.
 */
package me.pelranor.android.trivia.domain.model;

import android.support.annotation.Nullable;

import java.util.List;

public class Question {

    private String id;

    private String hash;

    private int number;

    private int roundsCount;

    private String text;

    private int interval;

    private boolean isLifeAllowed;

    private boolean isHintAllowed;

    private boolean sponsored;

    private List<Answer> answers;

    /**
     * Copies each builder field; answers keeps the very list passed to the builder, not a copy.
     */
    private Question(Builder builder) {
        id = builder.id;
        hash = builder.hash;
        number = builder.number;
        roundsCount = builder.roundsCount;
        text = builder.text;
        interval = builder.interval;
        isLifeAllowed = builder.lifeAllowed;
        isHintAllowed = builder.hintAllowed;
        sponsored = builder.sponsored;
        answers = builder.answers;
    }

    /**
     * Only way to get a Builder, whose constructor is private; fields never set keep Java defaults
     * of null, 0 or false.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Overwrites interval, then gives each own answer with a matching id that answer's vote counts
     * and correct flag; text, number, flags and the set of answers stay as they were.
     */
    public void update(Question question) {
        // The incoming id is the receiver, so a null id there throws NullPointerException instead.
        if (!question.getId().equals(this.id)) {
            throw new IllegalArgumentException("Questions id's don't match");
        }

        this.interval = question.getInterval();
        // Nested scan of n times m comparisons; unmatched answers on either side are ignored, and
        // a duplicated incoming id means the later one wins.
        for (Answer answer : answers) {
            for (Answer updateAnswer : question.answers) {
                if (answer.getId().equals(updateAnswer.getId())) {
                    answer.setVotesCount(updateAnswer.getVotesCount());
                    answer.setVotesAll(updateAnswer.getVotesAll());
                    answer.setCorrect(updateAnswer.isCorrect());
                }
            }
        }
    }

    /**
     * First answer flagged as mine in list order, or null if none is flagged.
     */
    @Nullable
    public Answer getMyAnswer() {
        for (Answer answer : answers) {
            if (answer.isMyAnswer()) {
                return answer;
            }
        }
        return null;
    }

    public String getHash() {
        return hash;
    }

    public int getNumber() {
        return number;
    }

    public int getRoundsCount() {
        return roundsCount;
    }

    public String getText() {
        return text;
    }

    public int getInterval() {
        return interval;
    }

    public boolean isLifeAllowed() {
        return isLifeAllowed;
    }

    public boolean isHintAllowed() {
        return isHintAllowed;
    }

    public boolean isSponsored() {
        return sponsored;
    }

    public List<Answer> getAnswers() {
        return answers;
    }

    public String getId() {
        return id;
    }

    public static final class Builder {

        private String id;

        private String hash;

        private int number;

        private int roundsCount;

        private String text;

        private int interval;

        private boolean lifeAllowed;

        private boolean hintAllowed;

        private boolean sponsored;

        private List<Answer> answers;

        private Builder() {
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder hash(String hash) {
            this.hash = hash;
            return this;
        }

        public Builder number(int number) {
            this.number = number;
            return this;
        }

        public Builder roundsCount(int roundsCount) {
            this.roundsCount = roundsCount;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder interval(int interval) {
            this.interval = interval;
            return this;
        }

        public Builder lifeAllowed(boolean lifeAllowed) {
            this.lifeAllowed = lifeAllowed;
            return this;
        }

        public Builder hintAllowed(boolean hintAllowed) {
            this.hintAllowed = hintAllowed;
            return this;
        }

        public Builder sponsored(boolean sponsored) {
            this.sponsored = sponsored;
            return this;
        }

        public Builder answers(List<Answer> answers) {
            this.answers = answers;
            return this;
        }

        public Question build() {
            return new Question(this);
        }
    }
}
