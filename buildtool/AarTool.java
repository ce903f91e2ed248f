/*
 * Runs the build's Android resource step in a fixed order, sharing the static base, target and
 * unpacked paths that main sets first. unpackAar caches each AAR under target/aar, copies its
 * jars' classes into a class folder and passes its res to cleanRes, which writes a res-clean copy
 * aapt1 can read. extrasApk builds an apk of later framework resources for aapt's -I. After one
 * aapt run over the app's and libraries' resources, readSymbols and writeLibraryR turn the app's
 * final R.txt into one R class per library package. Last, main writes Robolectric's config
 * pointing at the outputs.
 */
import java.io.*;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The build's Android step, run by pom.xml with the JDK alone (no Gradle, no Android plugin):
 * unpacks the AARs that Maven copied to target/aars (main) and target/test-aars (tests) into the
 * class folders, compiles the app's and the libraries' resources with Debian's aapt into R classes
 * and target/resources.ap_, and writes Robolectric's test_config.properties.
 *
 * Usage: java buildtool/AarTool.java BASEDIR ANDROID_ALL_JAR
 */
public class AarTool {
    /**
     * Passed to aapt as --custom-package, written into the test config, and used to skip libraries
     * whose manifest declares this same package, since aapt already writes that R.
     */
    static final String APP_PACKAGE = "com.renririo.customicon";
    /**
     * Read by both aapt package runs through -I and dumped by extrasApk; if aapt cannot read it,
     * runOutput throws and the build stops.
     */
    static final String FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk";

    /**
     * Set only by main; unpackAar and extrasApk resolve against unpacked and target, so calling
     * them before main assigns these throws a NullPointerException.
     */
    static Path base, target, unpacked;

    /**
     * Needs at least two arguments, the project directory and the android-all jar; fewer throws
     * ArrayIndexOutOfBoundsException.
     */
    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        Path androidAll = Paths.get(args[1]);
        target = base.resolve("target");
        unpacked = target.resolve("aar");
        Path classes = target.resolve("classes");
        Path testClasses = target.resolve("test-classes");
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);

        // list returns paths sorted, so AARs unpack in name order and a later AAR's class file
        // overwrites an earlier one with the same entry name.
        List<Path> mainAars = list(target.resolve("aars"), ".aar");
        Set<String> mainNames = mainAars.stream().map(p -> p.getFileName().toString()).collect(Collectors.toSet());
        List<Path> testAars = new ArrayList<>();
        // A test AAR is skipped when a main AAR has the same file name, e.g. lib-1.0.aar in both
        // folders goes only into classes; lib-1.1.aar in test-aars would still be unpacked.
        for (Path p : list(target.resolve("test-aars"), ".aar")) {
            if (!mainNames.contains(p.getFileName().toString())) testAars.add(p);
        }
        List<Path> libs = new ArrayList<>();
        // Only main AARs are kept in libs, so only they add res, assets and library R classes;
        // test AARs add classes alone.
        for (Path aar : mainAars) libs.add(unpackAar(aar, classes));
        for (Path aar : testAars) unpackAar(aar, testClasses);

        Path extras = extrasApk(androidAll);
        Path assets = target.resolve("assets");
        // Assets are rebuilt on each run; the app's own assets are copied first and copyTree never
        // overwrites, so the app wins over a library for the same path, and among libraries the
        // first in sorted order wins.
        deleteTree(assets);
        Files.createDirectories(assets);
        copyTree(base.resolve("src/main/assets"), assets);
        for (Path lib : libs) copyTree(lib.resolve("assets"), assets);

        // Wiping rDir keeps R classes of libraries that were removed from being compiled again.
        Path rDir = target.resolve("generated-sources/r");
        deleteTree(rDir);
        Files.createDirectories(rDir);
        // aapt1 scans -S directories left to right and the first match takes precedence, so the
        // app's res overrides any library resource of the same name; --auto-add-overlay lets
        // library-only resources in.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-I", FRAMEWORK_RES, "-I", extras.toString(),
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-S", base.resolve("src/main/res").toString()));
        // An AAR with no res folder never gets a res-clean folder and adds no -S.
        for (Path lib : libs) {
            Path res = lib.resolve("res-clean");
            if (Files.isDirectory(res)) {
                cmd.add("-S");
                cmd.add(res.toString());
            }
        }
        // --output-text-symbols makes aapt write target/R.txt, which main reads next for every
        // library's ids.
        cmd.addAll(List.of("-A", assets.toString(), "-J", rDir.toString(),
                "-F", target.resolve("resources.ap_").toString(),
                "--output-text-symbols", target.toString(), "--custom-package", APP_PACKAGE,
                // ActivityIconDetailBindingImpl reads the app's ids under this package's R too.
                "--extra-packages", "com.iconchanger.customizeapp.shortcut"));
        // On a non-zero exit run throws, so no library R and no test config are written from a
        // failed resource build.
        run(cmd);

        // Keys are "kind type name" and values the rest of the line, e.g. "int drawable icon" maps
        // to "0x7f080001".
        Map<String, String> finalSymbols = readSymbols(target.resolve("R.txt"));
        // Sorted maps and sets keep the written R files stable between runs; AARs declaring the
        // same manifest package merge into one set and one R class.
        Map<String, Set<String>> byPackage = new TreeMap<>();
        for (Path lib : libs) {
            Path rtxt = lib.resolve("R.txt");
            // An AAR whose R.txt is missing or empty gets no R class.
            if (!Files.exists(rtxt) || Files.size(rtxt) == 0) continue;
            String pkg = manifestPackage(lib.resolve("AndroidManifest.xml"));
            if (pkg == null || pkg.equals(APP_PACKAGE)) continue;
            byPackage.computeIfAbsent(pkg, k -> new TreeSet<>()).addAll(readSymbols(rtxt).keySet());
        }
        // Library R classes receive the ids from the app's final R.txt, not the library's own
        // R.txt values, so they agree with the packaged resources.apk.
        for (Map.Entry<String, Set<String>> e : byPackage.entrySet()) {
            writeLibraryR(rDir, e.getKey(), e.getValue(), finalSymbols);
        }

        // Written under test-classes so the file is on the test classpath at
        // com/android/tools/test_config.properties.
        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Every value is an absolute path because base was made absolute in main.
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_merged_assets=" + assets + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    /** Unzips one AAR once, puts its classes into the class folder and cleans its res for aapt. */
    static Path unpackAar(Path aar, Path classes) throws IOException {
        // Only a trailing ".aar" is removed, so "core.aar" unpacks to target/aar/core.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = unpacked.resolve(name);
        Path done = dir.resolve(".done");
        // The .done marker is written last, so a run cut off during unzip or cleanRes leaves no
        // marker and the next run deletes and redoes the folder; the marker is not compared with
        // the AAR file, so a changed AAR under the same name keeps its old unpacked contents while
        // the marker stays.
        if (!Files.exists(done)) {
            deleteTree(dir);
            unzip(aar, dir);
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) cleanRes(res, dir.resolve("res-clean"));
            Files.writeString(done, "");
        }
        // Class extraction runs on every call, cached or not, so a cleaned class folder is filled
        // again.
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        jars.addAll(list(dir.resolve("libs"), ".jar"));
        for (Path jar : jars) extractClasses(jar, classes);
        return dir;
    }

    /**
     * Copies each file entry of a jar into out, merging service files instead of overwriting them.
     */
    static void extractClasses(Path jar, Path out) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                // Directory entries, the jar manifest and .SF and .RSA signature files are not
                // copied; other META-INF files are.
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith(".SF") || n.endsWith(".RSA")) continue;
                Path p = out.resolve(n);
                Files.createDirectories(p.getParent());
                // On a ZipInputStream this reads only the current entry's bytes.
                byte[] data = in.readAllBytes();
                // When a service file already exists, from an earlier jar or an earlier run, the
                // new text is appended unless the old text already contains it trimmed, so
                // re-running the tool leaves the file unchanged.
                if (n.startsWith("META-INF/services/") && Files.exists(p)) {
                    String old = Files.readString(p);
                    String add = new String(data, StandardCharsets.UTF_8);
                    if (!old.contains(add.trim())) Files.writeString(p, old + "\n" + add);
                } else {
                    // Every other entry replaces whatever file is already at that path.
                    Files.write(p, data);
                }
            }
        }
    }

    /**
     * Matches a macro whose body holds no tags; group 1 is the name and group 2 the body, which
     * cleanRes trims.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");

    /** Rewrites what only aapt2 understands into aapt1's spelling. */
    static void cleanRes(Path res, Path out) throws IOException {
        // Macros from all values folders of every qualifier go into one map; a repeated name keeps
        // the last one found in walk order.
        Map<String, String> macros = new HashMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        for (Path f : files) {
            // A folder counts as values when its name starts with "values", so values-v21 and
            // values-night count too.
            if (f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml")) {
                Matcher m = MACRO.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
        for (Path f : files) {
            // Each file keeps its path relative to res under out, e.g. res/layout/a.xml becomes
            // res-clean/layout/a.xml.
            Path dest = out.resolve(res.relativize(f).toString());
            Files.createDirectories(dest.getParent());
            // Non-XML files such as images are copied byte for byte.
            if (!f.toString().endsWith(".xml")) {
                Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING);
                continue;
            }
            String text = Files.readString(f);
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            if (values) {
                // Macro definitions are removed from values files; their bodies are inlined below
                // instead.
                text = MACRO.matcher(text).replaceAll("");
                // Turns <id name="x"/> into <item type="id" name="x"/> and closes a paired </id>
                // as </item>.
                text = text.replaceAll("<id\\s+name=", "<item type=\"id\" name=").replace("</id>", "</item>");
                // With the next line, drops format from android: attribute declarations in either
                // attribute order, e.g. <attr format="color" name="android:textColor"/> becomes
                // <attr name="android:textColor"/>.
                text = Pattern.compile("<attr\\s+format=\"[^\"]*\"\\s+name=\"android:").matcher(text).replaceAll("<attr name=\"android:");
                text = Pattern.compile("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"").matcher(text).replaceAll("$1");
                // A dimen whose body ends in % becomes a fraction item: <dimen
                // name="w">50%</dimen> becomes <item name="w" type="dimen"
                // format="fraction">50%</item>.
                text = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>").matcher(text)
                        .replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            } else {
                // Outside values, quoted "@id/ references become "@+id/ so aapt creates an id that
                // no file declares.
                text = text.replace("\"@id/", "\"@+id/");
            }
            // Up to three passes inline macros whose bodies name other macros; a use is replaced
            // only when followed by a quote or '<', and any @macro/ left after three passes stays
            // in the text.
            for (int i = 0; i < 3 && text.contains("@macro/"); i++) {
                for (Map.Entry<String, String> e : macros.entrySet()) {
                    text = text.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"")
                            .replace("@macro/" + e.getKey() + "<", e.getValue() + "<");
                }
            }
            // Written as UTF-8, the charset Files.writeString uses by default, as readString above
            // also reads it.
            Files.writeString(dest, text);
        }
    }

    /**
     * aapt1 knows the framework's resources up to API 29 only. This builds, once, a small apk of
     * the public android.R resources of later APIs, read from the android-all jar with their
     * exact ids, minus those that framework-res already has.
     */
    static Path extrasApk(Path androidAll) throws Exception {
        // Cached by existence alone: once extras.apk exists it is returned, so a different
        // android-all jar takes effect only after target/android-extras is removed.
        Path apk = target.resolve("android-extras/extras.apk");
        if (Files.exists(apk)) return apk;
        Path dir = apk.getParent();
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Set<String> known = new HashSet<>();
        // From dump lines such as "spec resource 0x01010000 android:attr/theme:" collects
        // "attr/theme" into known.
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z-]+)/(\\S+):");
        for (String line : runOutput(List.of("aapt", "dump", "resources", FRAMEWORK_RES)).split("\n")) {
            Matcher m = spec.matcher(line);
            if (m.find()) known.add(m.group(1) + "/" + m.group(2));
        }
        StringBuilder pub = new StringBuilder("<resources>\n");
        StringBuilder defs = new StringBuilder("<resources>\n");
        // A null parent keeps android.R classes coming from the android-all jar only; forName with
        // false loads them without initializing.
        try (URLClassLoader loader = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            // Resource types whose android.R nested class is missing are skipped.
            for (String type : List.of("attr", "id", "style", "string", "dimen", "color", "array", "drawable",
                    "integer", "bool", "fraction")) {
                Class<?> c;
                try {
                    c = Class.forName("android.R$" + type, false, loader);
                } catch (ClassNotFoundException e) {
                    continue;
                }
                // Counts int fields by the type byte of their id, bits 16 to 23, e.g. 0x01010000
                // has type byte 0x01.
                Map<Integer, Integer> typeCodes = new HashMap<>();
                for (Field f : c.getFields()) {
                    if (f.getType() == int.class) typeCodes.merge((f.getInt(null) >> 16) & 0xff, 1, Integer::sum);
                }
                if (typeCodes.isEmpty()) continue;
                // Flagged resources of later releases sit in a staging type of their own: leave them out.
                int typeCode = Collections.max(typeCodes.entrySet(), Map.Entry.comparingByValue()).getKey();
                for (Field f : c.getFields()) {
                    // Only static int fields are used; array fields are never emitted.
                    if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) continue;
                    if (((f.getInt(null) >> 16) & 0xff) != typeCode) continue;
                    // Style fields use underscores where resource names use dots, e.g.
                    // Theme_Material becomes Theme.Material.
                    String name = type.equals("style") ? f.getName().replace('_', '.') : f.getName();
                    // A resource is skipped when framework-res already has it under the dotted or
                    // the raw field name.
                    if (known.contains(type + "/" + name) || known.contains(type + "/" + f.getName())) continue;
                    int id = f.getInt(null);
                    // The public entry pins the exact id from the jar, and definition supplies a
                    // placeholder value so the name exists.
                    pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, id));
                    defs.append("  ").append(definition(type, name)).append("\n");
                }
            }
        }
        Files.writeString(dir.resolve("res/values/public.xml"), pub.append("</resources>\n").toString());
        Files.writeString(dir.resolve("res/values/extras.xml"), defs.append("</resources>\n").toString());
        // The package is android, so the resources land in the android namespace the app's
        // resources refer to.
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        // Packages the two values files into extras.apk, which main passes to the app's aapt run
        // with -I alongside framework-res.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    /**
     * Only the name and the pinned id matter, so each type gets a minimal placeholder; attr
     * accepts many formats, and any other type, here fraction, becomes an item with value 0%.
     */
    static String definition(String type, String name) {
        switch (type) {
            case "attr": return "<attr name=\"" + name + "\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>";
            case "id": return "<item type=\"id\" name=\"" + name + "\"/>";
            case "style": return "<style name=\"" + name + "\"/>";
            case "string": return "<string name=\"" + name + "\">" + name + "</string>";
            case "dimen": return "<dimen name=\"" + name + "\">0dp</dimen>";
            case "color": return "<color name=\"" + name + "\">#ff808080</color>";
            case "array": return "<array name=\"" + name + "\"/>";
            case "drawable": return "<drawable name=\"" + name + "\">#00000000</drawable>";
            case "integer": return "<integer name=\"" + name + "\">0</integer>";
            case "bool": return "<bool name=\"" + name + "\">false</bool>";
            default: return "<item type=\"" + type + "\" name=\"" + name + "\">0%</item>";
        }
    }

    /** Reads an R.txt into "type name" → the rest of its line (value or array). */
    static Map<String, String> readSymbols(Path rtxt) throws IOException {
        // Splitting with a limit of four keeps array values whole: "int[] styleable Foo { 0x1, 0x2
        // }" gives key "int[] styleable Foo" and value "{ 0x1, 0x2 }". Lines with fewer than four
        // fields are skipped, and a repeated key keeps its last value.
        Map<String, String> out = new LinkedHashMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            String[] p = line.split(" ", 4);
            if (p.length < 4) continue;
            out.put(p[0] + " " + p[1] + " " + p[2], p[3]);
        }
        return out;
    }

    /**
     * Symbols missing from values are left out; the rest become public static final fields grouped
     * in one nested class per resource type, sorted by type name.
     */
    static void writeLibraryR(Path rDir, String pkg, Set<String> symbols, Map<String, String> values) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String sym : symbols) {
            String value = values.get(sym);
            if (value == null) continue;
            String[] p = sym.split(" ");
            StringBuilder b = types.computeIfAbsent(p[1], k -> new StringBuilder());
            if (p[0].equals("int[]")) {
                // The R.txt array text in braces is already a valid Java array initializer, so it
                // is copied as is.
                b.append("    public static final int[] ").append(p[2]).append(" = ").append(value).append(";\n");
            } else {
                b.append("    public static final int ").append(p[2]).append(" = ").append(value).append(";\n");
            }
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> e : types.entrySet()) {
            src.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
        }
        src.append("}\n");
        // The file goes under the package's folders in rDir, e.g. a.b becomes a/b/R.java.
        Path file = rDir.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, src.toString());
    }

    /**
     * Returns the first package="..." in the manifest text, or null when the file is missing or
     * has none.
     */
    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static void unzip(Path zip, Path out) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Entries that normalize to a path outside out, e.g. "../x", are skipped.
                Path p = out.resolve(e.getName()).normalize();
                if (!p.startsWith(out)) continue;
                if (e.isDirectory()) {
                    Files.createDirectories(p);
                } else {
                    Files.createDirectories(p.getParent());
                    // Copies only the current entry's bytes from the zip stream, replacing an
                    // existing file.
                    Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /**
     * Returns an empty mutable list when dir is missing; matches the suffix on the whole path
     * string and sorts by path.
     */
    static List<Path> list(Path dir, String suffix) throws IOException {
        if (!Files.isDirectory(dir)) return new ArrayList<>();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(suffix)).sorted().collect(Collectors.toList());
        }
    }

    /**
     * Files.walk visits a folder before its contents, so folders exist before files are copied
     * into them; existing files are kept and a missing source does nothing.
     */
    static void copyTree(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : (Iterable<Path>) s::iterator) {
                Path d = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(d);
                else if (!Files.exists(d)) Files.copy(p, d);
            }
        }
    }

    /**
     * Reverse order puts children before their parents, so each folder is empty when deleted.
     */
    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    /**
     * Prints the tool's output only when it has any visible text.
     */
    static void run(List<String> cmd) throws Exception {
        String out = runOutput(cmd);
        if (!out.isBlank()) System.out.print(out);
    }

    /**
     * Stderr is merged into stdout and read fully before waitFor; on a non-zero exit the output
     * goes to stderr and an IllegalStateException names the failed command.
     */
    static String runOutput(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.err.println(out);
            throw new IllegalStateException("failed: " + String.join(" ", cmd));
        }
        return out;
    }
}
