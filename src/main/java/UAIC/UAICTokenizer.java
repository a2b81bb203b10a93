/*
 * Splits the document text into Token annotations and adds them to the CAS indexes. Whitespace
 * ends the current token. A punctuation separator ends it too and is also added as its own
 * one-character token. A token is indexed only if check accepts it.
 */
package UAIC;

import org.apache.uima.analysis_component.JCasAnnotator_ImplBase;
import org.apache.uima.analysis_engine.AnalysisEngineProcessException;
import org.apache.uima.jcas.JCas;
import org.ixnomex.shared.syntactic.Token;

public class UAICTokenizer extends JCasAnnotator_ImplBase {

    public UAICTokenizer() {
    }

    /**
     * Returns true only for the listed punctuation characters; process tests tab, newline,
     * carriage return and space separately.
     */
    public boolean isSeparator(char c)
    {
        String separatori = "`',;:)([]{}&?!-\".";

        if (separatori.indexOf(c) != -1)
        {
            return true;
        }

        return false;
    }

    /**
     * Rejects empty spans, such as those left between adjacent separators, and spans that start or
     * end with whitespace.
     */
    public boolean check(Token annotation) {
        String s = annotation.getCoveredText();

        if ( s.length() > 0 && s.equals(s.trim()) )
            return true;

        return false;
    }

    public void process(JCas aJCas) throws AnalysisEngineProcessException {

        String docText = aJCas.getDocumentText();

        Token annotation = new Token(aJCas);

        int pos = 0, flag = 0;
        annotation.setBegin(0);

        // For example, "a, b" gives "a" [0,1), "," [1,2) and "b" [3,4); the empty span [2,2)
        // before the space is dropped.
        for (pos = 0; pos < docText.length(); pos++) {
            char c = docText.charAt(pos);
            if (isSeparator(c)|| c == '\t' || c == '\n' || c == '\r' || c == ' ') {
                annotation.setEnd(pos);
                if ( this.check(annotation) )
                   annotation.addToIndexes();
                annotation = new Token(aJCas);

                if (this.isSeparator(c)) {
                    annotation.setBegin(pos);
                    annotation.setEnd(pos+1);
                    if ( this.check(annotation) )
                       annotation.addToIndexes();
                    annotation = new Token(aJCas);
                }

                // skip a run of whitespace; step back one so the for loop lands on the next non-whitespace char
                while (pos < docText.length() - 1 && (c == '\t' || c == '\n' || c == ' ')) {
                    pos++;
                    c = docText.charAt(pos);
                    flag = 1;
                }

                if (flag == 1) {
                    pos--;
                    flag = 0;
                }

                // The next token starts just after the separator, or just after the skipped
                // whitespace run.
                annotation.setBegin(pos+1);
            }
        }

        // Here pos equals the text length, so the last token runs to the end of the document.
        annotation.setEnd(pos);
        if (this.check(annotation)) {
            annotation.addToIndexes();
        }
    }

}
