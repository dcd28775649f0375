/*
 * Converts websocket questions into domain Question objects in two forms: a plain question whose
 * answers carry no vote data, and a result whose answers also carry vote counts, the total and the
 * correct flag. Both overloads copy the same question fields into the builder and keep answers in
 * server order.
 */
package me.pelranor.android.trivia.domain.transform;

import java.util.ArrayList;
import java.util.List;

import me.pelranor.android.trivia.data.store.websocket.model.ServerAnswer;
import me.pelranor.android.trivia.data.store.websocket.model.ServerQuestion;
import me.pelranor.android.trivia.data.store.websocket.model.ServerResult;
import me.pelranor.android.trivia.domain.model.Answer;
import me.pelranor.android.trivia.domain.model.Question;

public class QuestionTransform {
    /**
     * Used for a question as it is asked; answers get only id, number and text.
     */
    public static Question transform(ServerQuestion serverQuestion) {
        List<Answer> answers = new ArrayList<>();

        for (ServerAnswer serverAnswer : serverQuestion.answers) {
            answers.add(new Answer(
                    serverAnswer.id,
                    serverAnswer.number,
                    serverAnswer.text
            ));
        }

        return Question.newBuilder()
                .id(serverQuestion.id)
                .hash(serverQuestion.hash)
                .number(serverQuestion.number)
                .roundsCount(serverQuestion.roundsCount)
                .text(serverQuestion.text)
                .interval(serverQuestion.interval)
                .lifeAllowed(serverQuestion.lifeAllowed)
                .hintAllowed(serverQuestion.hintAllowed)
                .sponsored(serverQuestion.sponsored)
                .answers(answers)
                .build();
    }

    /**
     * Used for a round's results; each answer also receives the total votes so it can relate its
     * own count to the whole.
     */
    public static Question transform(ServerResult serverResult) {
        List<Answer> answers = new ArrayList<>();
        // The total must be known before any Answer is built, hence the separate first pass below.
        int votesSum = 0;

        for (ServerAnswer serverAnswer : serverResult.answers) {
            // E.g. votes of 3, 5 and 2 give votesSum 10, which is then passed to all three
            // answers; with no answers the sum stays 0.
            votesSum += serverAnswer.votes;
        }

        for (ServerAnswer serverAnswer : serverResult.answers) {
            answers.add(new Answer(
                    serverAnswer.id,
                    serverAnswer.number,
                    serverAnswer.text,
                    serverAnswer.votes,
                    votesSum,
                    serverAnswer.correct
            ));
        }

        return Question.newBuilder()
                .id(serverResult.id)
                .hash(serverResult.hash)
                .number(serverResult.number)
                .roundsCount(serverResult.roundsCount)
                .text(serverResult.text)
                .interval(serverResult.interval)
                .lifeAllowed(serverResult.lifeAllowed)
                .hintAllowed(serverResult.hintAllowed)
                .sponsored(serverResult.sponsored)
                .answers(answers)
                .build();
    }
}
