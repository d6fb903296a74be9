/*
 * Guesses a country or region label for an entry by searching its title, name and category for
 * keywords. The fields are joined with spaces, their accents are stripped, and they are
 * lowercased. The result is reduced to runs of ASCII letters and digits separated by single
 * spaces, with a space at each end. Because every keyword also starts and ends with a space, only
 * whole words match, so " us " does not match inside "music". Groups are tried in list order, and
 * the first group with any matching keyword wins.
 */
package unnamed;

import com.iplayertv.firetv.data.EntryItem;

import java.text.Normalizer;
import java.util.List;
import java.util.Locale;

public abstract class CountryDetector {
    /**
     * Matches runs of Unicode nonspacing marks, which are the combining accents that NFD
     * decomposition splits off from their base letters.
     */
    public static final Regex diacritics = new Regex("\\p{Mn}+");
    
    /**
     * Order decides ties: text holding " globo " and " bbc " gives Brazil. Keywords must be
     * lowercase and space-padded to match the normalized text. Multi-word keywords such as "
     * antena 3 " work because normalization collapses separators to one space.
     */
    public static final List<CountryGroup> countryGroups = ListUtils.listOf(new CountryGroup[]{
        new CountryGroup("Brazil", ListUtils.listOf(new String[]{" brazil ", " brasil ", " globo ", " sportv ", " sbt ", " record ", " telecine ", " premiere ", " canal do boi ", " futura ", " brasileirao "})),
        new CountryGroup("Portugal", ListUtils.listOf(new String[]{" portugal ", " portuguese ", " portugues ", " rtp ", " sic ", " tvi "})),
        new CountryGroup("USA", ListUtils.listOf(new String[]{" united states ", " usa ", " us ", " american ", " abc ", " nbc ", " cbs ", " fox news ", " cnn us ", " espn us "})),
        new CountryGroup("UK", ListUtils.listOf(new String[]{" united kingdom ", " uk ", " britain ", " england ", " bbc ", " itv ", " sky uk "})),
        new CountryGroup("Spain", ListUtils.listOf(new String[]{" spain ", " espana ", " telecinco ", " antena 3 ", " tve "})),
        new CountryGroup("France", ListUtils.listOf(new String[]{" france ", " francais ", " tf1 ", " france 2 ", " canal plus "})),
        new CountryGroup("Germany", ListUtils.listOf(new String[]{" germany ", " deutschland ", " zdf ", " ard ", " prosieben "})),
        new CountryGroup("Italy", ListUtils.listOf(new String[]{" italy ", " italia ", " rai ", " mediaset "})),
        new CountryGroup("Turkey", ListUtils.listOf(new String[]{" turkey ", " turkiye ", " turkish ", " trt ", " show tv ", " atv "})),
        new CountryGroup("Romania", ListUtils.listOf(new String[]{" romania ", " romania tv ", " romanian ", " pro tv ", " antena 1 ", " digi 24 "})),
        new CountryGroup("Arabic", ListUtils.listOf(new String[]{" arab ", " arabic ", " mbc ", " rotana "})),
        new CountryGroup("Latino", ListUtils.listOf(new String[]{" latino ", " latina ", " latin ", " hispanic "}))
    });
    
    /**
     * Detects country/region from the entry's text fields
     * Returns null if no country detected
     */
    public static String detectCountry(EntryItem channel) {
        // Combine the entry's text fields for searching
        List searchParts = ListUtils.nonNullListOf(new String[]{channel.title, channel.name, channel.category});
        // Null fields have already been dropped by nonNullListOf, so the join has no gaps from
        // missing fields.
        CharSequence combined = StringUtils.joinToString(
            searchParts, 
            " ", null, null, null, 62
        );
        
        String cleanText = normalizeText(combined.toString());
        
        // Early return if text is blank
        if (TextUtils.isBlank(cleanText)) {
            // The text is blank when the fields held no letters or digits at all, because
            // normalizeString then returns just " ".
            return null;
        }
        
        // Find country by matching keywords
        CountryGroup matchedGroup = findCountryByKeywords(cleanText);
        
        return matchedGroup != null ? matchedGroup.name : null;
    }
    
    /**
     * Normalizes text for better matching
     */
    private static String normalizeText(String text) {
        // Accents are removed before cleaning so that an accented letter keeps its base letter
        // instead of becoming a space. For example, "España" becomes "Espana" and then " espana ".
        return clean(unwrap(text));
    }
    
    /**
     * Lowercases text and keeps only letters and digits
     */
    private static String clean(String text) {
        // Locale.ROOT keeps lowercasing independent of the device locale; under Turkish rules, for
        // instance, "I" would become a dotless i.
        String lowercase = text.toLowerCase(Locale.ROOT);
        return normalizeString(lowercase);
    }
    
    /**
     * Decomposes Unicode characters and removes the combining marks (accents)
     */
    private static String unwrap(String text) {
        String normalized = Normalizer.normalize(text, Normalizer.Form.NFD);
        return diacritics.pattern.matcher(normalized).replaceAll("");
    }
    
    /**
     * Keeps only lowercase ASCII letters and digits; every other run of
     * characters becomes a single space, and the result is padded with spaces
     */
    private static String normalizeString(String text) {
        // The builder starts with a space, which gives the leading pad that lets the first word
        // match a keyword's leading space.
        StringBuilder builder = new StringBuilder(" ");
        
        for (int index = 0; index < text.length(); index++) {
            char character = text.charAt(index);
            
            // '{' and ':' come right after 'z' and '9', so these are the ranges a-z and 0-9. Any
            // non-ASCII letter that remains after accent removal becomes a separator.
            boolean isAlphanumeric = ('a' <= character && character < '{') 
                || ('0' <= character && character < ':');
            
            if (isAlphanumeric) {
                builder.append(character);
            } else if (TextUtils.lastChar(builder) != ' ') {
                // A space is added only when the builder does not already end in one, so runs of
                // separators collapse. For example, "sky-uk hd" becomes " sky uk hd ", which
                // contains both " sky uk " and " uk ".
                builder.append(' ');
            }
        }
        
        // The trailing pad lets the last word match a keyword's trailing space.
        if (TextUtils.lastChar(builder) != ' ') {
            builder.append(' ');
        }
        
        return builder.toString();
    }
    
    /**
     * Finds country group by checking if text contains any keyword
     */
    private static CountryGroup findCountryByKeywords(String text) {
        for (CountryGroup group : countryGroups) {
            List<String> keywords = group.keywords;
            
            // Groups with an empty keyword list are passed over.
            if (keywords == null || !keywords.isEmpty()) {
                boolean hasMatch = false;
                
                for (String keyword : keywords) {
                    // A plain substring test is enough because both sides carry space padding,
                    // which ties each keyword to word boundaries.
                    if (TextUtils.contains(text, keyword, false)) {
                        hasMatch = true;
                        break;
                    }
                }
                
                if (hasMatch) {
                    // The first matching group is returned, and later groups are never checked.
                    return group;
                }
            }
        }
        
        // Null means no keyword from any group appears in the text.
        return null;
    }
}
