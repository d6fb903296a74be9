/*
 * Unit tests for CountryDetector.detectCountry. Each test builds an entry from a title, a name and
 * a category with a fixed URL, and checks the country returned, or null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.iplayertv.firetv.data.EntryItem;

import org.junit.Test;

public class CountryDetectorTest {
    private static String detect(String title, String name, String category) {
        return CountryDetector.detectCountry(new EntryItem(title, name, category, "file:/x"));
    }

    @Test
    public void firstGroupInListOrderWins() {
        assertEquals("Brazil", detect("Futebol Latino", null, "Globo"));
        assertEquals("UK", detect(null, "BBC One", null));
    }

    @Test
    public void keywordsMatchWholeWordsOnly() {
        assertNull(detect("Music Hits", "Raiders", "Sports"));
        assertEquals("USA", detect("News", "CNN", "US"));
    }

    @Test
    public void accentsAndCaseAreNormalized() {
        // Upper-case and accented letters are expected to match as their plain lower-case forms.
        assertEquals("Spain", detect("ESPAÑA Directo", null, null));
        assertEquals("Turkey", detect(null, "Türkiye 1", null));
    }

    @Test
    public void blankTextGivesNull() {
        // Text made only of punctuation counts as blank, just like all fields being null.
        assertNull(detect("!!! ---", null, null));
        assertNull(detect(null, null, null));
    }
}
