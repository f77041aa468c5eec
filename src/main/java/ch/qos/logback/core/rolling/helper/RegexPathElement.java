/*
 * Path element that matches a file by searching its name with a compiled regex, taking candidates
 * from the listing of the current directory.
 */
package ch.qos.logback.core.rolling.helper;

import java.io.File;
import java.util.List;
import java.util.regex.Pattern;

class RegexPathElement extends PathElement {
    private Pattern pattern;

    RegexPathElement(String regex) {
        super(regex);
        this.pattern = Pattern.compile(regex);
    }

    @Override
    List<File> listCandidates(FileProvider provider) {
        return listDirectory(provider, ".");
    }

    @Override
    boolean matches(File file) {
        // find() accepts a match anywhere in the name.
        return pattern.matcher(file.getName()).find();
    }
}
