/*
 * Checks the UAIC tokenizer by running text through its engine and comparing each Token's begin
 * offset and covered text, in index order, with an expected list.
 */
package UAIC;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.apache.uima.UIMAFramework;
import org.apache.uima.analysis_engine.AnalysisEngine;
import org.apache.uima.jcas.JCas;
import org.apache.uima.util.XMLInputSource;
import org.ixnomex.shared.syntactic.Token;
import org.junit.Test;

public class UAICTokenizerTest {

    // Each token as "begin:covered text", the engine loaded from its descriptor as RunAE loads it.
    private static List<String> tokens(String text) throws Exception {
        // A fresh engine is built from the descriptor on every call, so no state carries between
        // tests; the relative path needs the project root as working directory.
        AnalysisEngine ae = UIMAFramework.produceAnalysisEngine(UIMAFramework.getXMLParser()
                .parseResourceSpecifier(new XMLInputSource("src/main/resources/UAIC/UAICTokenizer.xml")));
        JCas jcas = ae.newJCas();
        jcas.setDocumentText(text);
        ae.process(jcas);
        List<String> found = new ArrayList<>();
        for (Token t : jcas.getAnnotationIndex(Token.class))
            found.add(t.getBegin() + ":" + t.getCoveredText());
        return found;
    }

    @Test
    public void splitsDocumentIntoWordsAndSeparators() throws Exception {
        // The space at 6 is dropped, so world starts at 7, and the apostrophe splits it's into
        // 14:it, 16:' and 17:s.
        assertEquals(List.of("0:Hello", "5:,", "7:world", "13:(", "14:it", "16:'", "17:s", "18:)", "19:!"),
                tokens("Hello, world (it's)!"));
    }

    @Test
    public void splitsAtRunsOfWhitespaceAndDropsIt() throws Exception {
        assertEquals(List.of("3:a", "9:b"), tokens(" \t a  \n\t b \n"));
        // The two characters \r\n sit at 7 and 8, so three begins at 9.
        assertEquals(List.of("0:one", "4:two", "9:three"), tokens("one two\r\nthree\r\n"));
        assertEquals(List.of(), tokens(""));
        assertEquals(List.of(), tokens(" \n\t "));
    }

    @Test
    public void separatorsStandAloneAndOthersStayInTheirToken() throws Exception {
        assertEquals(List.of("0:(", "1:x", "2:)", "3:.", "4:\""), tokens("(x).\""));
        // Slash, underscore, at and hash stay inside one nine-character token, while the period
        // stands alone at 9.
        assertEquals(List.of("0:a/b_c@d#e", "9:.", "11:end"), tokens("a/b_c@d#e. end"));
    }
}
