package me.pelranor.android.trivia.utils;

import android.support.annotation.NonNull;

import com.google.common.hash.HashFunction;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import me.pelranor.android.trivia.domain.model.Answer;
import me.pelranor.android.trivia.domain.model.Question;

/**
 * Finds the subset of answers whose digest matches the question hash, then marks those answers as
 * hints.
 */
public class HintDetector {

    private HashFunction mHashFunction;
    private Charset mCharSet;

    public HintDetector(HashFunction hashFunction, Charset charSet) {
        this.mHashFunction = hashFunction;
        this.mCharSet = charSet;
    }

    private String hash(@NonNull String str) {
        return mHashFunction.hashString(str, mCharSet).toString();
    }

    public void checkAndSetHints(@NonNull Question question) {

        final int n = question.getAnswers().size(); // Количество ответов.
        // Index 10 of the hash holds the hint count as one digit. A non-digit there makes parseInt
        // throw NumberFormatException.
        final int k = (question.getHash().length() >= 11) ? Integer.parseInt(question.getHash().substring(10, 11)) : -1; // Количество подсказок в вопросе.
        // Подсказок должно быть от 1 до количества ответов, иначе ничего не делаем.
        if(k <= 0 || k > n)
            return;

        // Holds the current combination as ascending answer indexes.
        final int[] indexes = new int[k];

        // Первая комбинация.
        for (int i = 0; i < k; i++) indexes[i] = i;

        // Перебираем все комбинации, считаем хеши, сравниваем с исковым.
        for (boolean nextExists = true; nextExists; nextExists = nextSet(indexes, n, k)) {
            final List<Answer> subset = new ArrayList<>();
            for (int i = 0; i < k; i++) if (indexes[i] < question.getAnswers().size()) subset.add(question.getAnswers().get(indexes[i]));
            // Stops if the answer list became shorter than an index.
            if (subset.size() < k) return;
            if (singleCheck(subset, question)) {
                // Every answer is overwritten: true inside the matching subset, false outside it.
                // If nothing matches, no answer is touched.
                for (Answer answer: question.getAnswers()) answer.setHint(subset.contains(answer));
                return;
            }
        }
    }

    /**
     * Joins number and id for each answer, with the question id between answers but not after the
     * last. Numbers 1 and 3, ids a and b, question q give "1aq3b". Null ids add nothing.
     */
    private boolean singleCheck(@NonNull List<Answer> subset, @NonNull Question question) {
        StringBuilder builder = new StringBuilder();
        int index = 0;
        for (Answer answer: subset) {
            builder.append(answer.getNumber()).
                    append((answer.getId() != null) ? answer.getId() : "");
            if (index != subset.size() - 1 && question.getId() != null) builder.append(question.getId());
            index++;
        }
        // The expected digest is the hash with the count digit at index 10 removed.
        final String etalon = (question.getHash()).substring(0, 10) + (question.getHash()).substring(11);
        final String hash = hash(builder.toString());
        return hash.equals(etalon);
    }

    /**
     * Генератор вариантов выбора. Генерирует вариант выбора {@code k} индексов из набора {@code 0, 1, ..., n-1}.
     * Каждый вызов модифицирует текущий вариант {@code indexes} на следующий и возвращает {@code true }
     * или {@code false }, если вариантов больше нет.
     * <p>
     * Вызывать так:
     * <pre>
     * for(boolean nextExists = true; nextExists; nextExists = nextSet(...)) {
     *     // ... use indexes
     * }
     * </pre>
     *
     * @param indexes место для хранения одного набора индексов
     * @param n размерность основного набора
     * @param k размерность набора индексов
     * @return {@code true}, если следующий набор был построен, {@code false} в противном случае.
     */
    private boolean nextSet(final int[] indexes, final int n, final int k) {
        if(n == 0 || k == 0) return false;
        // The first index past n-k means the last combination was already produced.
        if(indexes[0] > n - k) return false;
        return increment(indexes, n, k, k-1);
    }

    /**
     * Advances in lexicographic order. It first tries a later position, then bumps position ind
     * and makes the following positions consecutive. For n=4, k=2: {0,1} {0,2} {0,3} {1,2} {1,3}
     * {2,3}.
     */
    private boolean increment(final int[] indexes, final int n, final int k, final int ind) {
        if(incrementNext(indexes, n, k, ind + 1)) return true;
        if(indexes[ind] < (n - k + ind)) {
            indexes[ind]++;
            for(int i = ind + 1; i < k; i++) indexes[i] = indexes[i-1] + 1;
            return true;
        }
        if(ind > 0) return increment(indexes, n, k, ind - 1);
        return false;
    }

    /**
     * Raises the deepest position still below its maximum n-k+ind, without resetting the positions
     * after it. It does nothing when ind reaches k.
     */
    private boolean incrementNext(final int[] indexes, final int n, final int k, final int ind) {
        if((ind + 1) < k && incrementNext(indexes, n, k, ind + 1)) return true;
        if(ind < k) {
            if (indexes[ind] < (n - k + ind)) {
                indexes[ind]++;
                return true;
            }
        }
        return false;
    }
}
