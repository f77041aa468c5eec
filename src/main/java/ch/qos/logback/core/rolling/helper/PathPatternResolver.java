/*
 * Resolves a file-path pattern against the file system by splitting it into path elements and
 * walking directories through a FileProvider. parsePattern turns each run of unmarked segments
 * into one literal element and each segment carrying both marker strings into a regex element;
 * markSegments adds those markers and stripMarkers removes them. matchFiles takes candidates from
 * the first element and descends level by level to return entries matching every element, while
 * collectFiles returns the directories matched along the way, both as absolute path strings.
 */
package ch.qos.logback.core.rolling.helper;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class PathPatternResolver {
    /**
     * Each marker is an optional non-capturing group around one character, and the whole group
     * text, not just the character, is what gets inserted and searched for.
     */
    private static final String MARKCHAR = "(?:\ufffe)?";
    private static final String ENDMARKCHAR = "(?:\uffff)?";

    private FileProvider provider;

    PathPatternResolver(FileProvider provider) {
        this.provider = provider;
    }

    private void collectMatchingFiles(List<File> candidates, List<PathElement> pattern, int index, List<File> results) {
        // Stops one element before the end, so only directories matching the middle elements are
        // collected and the last element is never checked; a two-element pattern adds nothing. A
        // parent directory is added before the directories found under it.
        if (index >= pattern.size() - 1) return;

        PathElement element = pattern.get(index);

        for (File file : candidates) {
            if (provider.isDirectory(file) && element.matches(file)) {
                results.add(file);
                collectMatchingFiles(Arrays.asList(provider.listFiles(file, null)), pattern, index + 1, results);
            }
        }
    }

    private List<File> findMatchingFiles(List<File> candidates, List<PathElement> pattern, int index) {
        List<File> matched = new ArrayList<>();

        // Past the end of the pattern every candidate is kept, which is what a single-element
        // pattern returns from matchFiles.
        if (index >= pattern.size()) {
            matched.addAll(candidates);
            return matched;
        }

        PathElement element = pattern.get(index);

        int lastIndex = pattern.size() - 1;

        // The last element filters plain files and directories alike, while earlier elements must
        // match a directory whose listing is searched next. Example: for [literal, regex app-\\d+,
        // regex \\.log$], index 1 keeps candidate directories whose names contain text like app-7
        // and lists each, then index 2 keeps entries whose names end in .log.
        if (index >= lastIndex) {
            for (File file : candidates) {
                if (element.matches(file)) {
                    matched.add(file);
                }
            }
            return matched;
        }

        for (File file : candidates) {
            if (provider.isDirectory(file) && element.matches(file)) {
                matched.addAll(findMatchingFiles(Arrays.asList(provider.listFiles(file, null)), pattern, index + 1));
            }
        }
        return matched;
    }

    // Wraps each non-empty path segment in the regex marker strings.
    static String markSegments(String pattern) {
        String fileSeparator = File.separator;
        if (pattern.contains(fileSeparator)) {
            // Marks only segments that are not empty
            String[] parts = pattern.split(fileSeparator);
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].length() > 0) {
                    parts[i] = MARKCHAR + parts[i] + ENDMARKCHAR;
                }
            }
            return TextUtils.join(File.separator, parts);
        } else {
            return MARKCHAR + pattern + ENDMARKCHAR;
        }
    }

    // Convenience method to convert list of File objects into absolute file path strings.
    private List<String> toAbsolutePaths(List<File> files) {
        List<String> matched = new ArrayList<>();
        for (File file : files) {
            matched.add(file.getAbsolutePath());
        }
        return matched;
    }

    // Removes special marker characters that may be added to File Pattern
    static String stripMarkers(String s) {
        String stripped = s.replace(MARKCHAR, "");
        return stripped.replace(ENDMARKCHAR, "");
    }

    List<String> collectFiles(String fileFormat) {

        List<PathElement> pattern = parsePattern(fileFormat);
        PathElement element = pattern.get(0);

        List<File> candidates = element.listCandidates(provider);

        ArrayList<File> results = new ArrayList<>();
        collectMatchingFiles(candidates, pattern, 1, results);
        return toAbsolutePaths(results);
    }

    List<String> matchFiles(String filePathPattern) {

        List<PathElement> pattern = parsePattern(filePathPattern);
        PathElement element = pattern.get(0);

        List<File> candidates = element.listCandidates(provider);

        return toAbsolutePaths(findMatchingFiles(candidates, pattern, 1));
    }


    List<PathElement> parsePattern(String filePathPattern) {

        List<PathElement> pattern = new ArrayList<PathElement>();
        List<String> currentBuffer = new ArrayList<>();

        String[] split = filePathPattern.split(File.separator);

        for (String segment : split) {
            // A segment counts as a regex only when it holds both markers; any unmarked segments
            // gathered before it are flushed first as one literal element, so the element order
            // follows the path.
            boolean isRegexPath = segment.contains(MARKCHAR) && segment.contains(ENDMARKCHAR);

            segment = segment.replace(MARKCHAR, "");
            segment = segment.replace(ENDMARKCHAR, "");

            if (isRegexPath) {
                if (!currentBuffer.isEmpty()) {
                    pattern.add(new LiteralPathElement(TextUtils.join(File.separator, currentBuffer)));
                    currentBuffer.clear();
                }

                pattern.add(new RegexPathElement(segment));
            } else {
                currentBuffer.add(segment);
            }
        }

        if (!currentBuffer.isEmpty()) {
            pattern.add(new LiteralPathElement(TextUtils.join(File.separator, currentBuffer)));
        }

        return pattern;
    }
}
