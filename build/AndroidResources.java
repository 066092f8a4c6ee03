/*
 * Prepares Android resources for a build that compiles with aapt 1. main reads the AAR list,
 * unpacks each AAR once and copies its jar classes into target/classes. It then fills MACROS from
 * every unpacked values file before rewriting the library and app res trees, because the rewrite
 * inlines those macros. frameworkExtra scans the rewritten trees to build an extra framework apk,
 * and aapt package compiles everything into resources.ap_, R.java and target/R.txt, which
 * navigationClass and libraryRClasses read afterwards. The static target, base and MACROS fields
 * are shared by all methods, so main must set them before anything else runs.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven (generate-sources): unpacks the Android libraries (AARs) so that their classes are on the
 * class paths, makes their res/ readable for Debian's aapt 1, runs aapt over the app's and the libraries' res against
 * framework-res.apk, writes the R classes (the app's and one per library package) and Robolectric's test_config.
 * Usage: java build/AndroidResources.java <aar classpath file> <target dir> <android-all jar>
 */
public class AndroidResources {
    /**
     * Installed framework apk: aapt dumps it to learn which framework names exist, and the app
     * build includes it with -I alongside the extra apk.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    /**
     * Set at the start of main; every helper resolves its paths against target, so none can run
     * before main assigns it.
     */
    static Path target, base;
    /**
     * Group 1 is the name and group 2 the text up to the next tag. Trailing whitespace is part of
     * the match, so removing a definition also drops its line break. A macro whose body holds a
     * child element is not matched.
     */
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
    /** Macros of all libraries: aapt 1 knows none, so their values are inlined where they are used. */
    static final Map<String, String> MACROS = new HashMap<>();

    /**
     * Walks the unpacked AARs and reads xml files whose parent folder starts with values, such as
     * values or values-v21. A later definition of the same name overwrites an earlier one. Must
     * run before rewriteRes, which reads MACROS.
     */
    static void collectMacros(Path aarDir) throws IOException {
        try (Stream<Path> files = Files.walk(aarDir)) {
            for (Path f : files.filter(p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                Matcher m = MACRO.matcher(Files.readString(f));
                while (m.find()) MACROS.put(m.group(1), m.group(2));
            }
        }
        // a macro may name another
        for (Map.Entry<String, String> e : MACROS.entrySet()) while (e.getValue().startsWith("@macro/")) e.setValue(MACROS.get(e.getValue().substring(7)));
    }

    /**
     * args[0] names a file of path-separated AAR paths, args[1] the output directory and args[2]
     * the android-all jar; the working directory is taken as the project root.
     */
    public static void main(String[] args) throws Exception {
        base = Paths.get("").toAbsolutePath();
        target = Paths.get(args[1]).toAbsolutePath();
        String cp = Files.readString(Paths.get(args[0])).trim();
        Path classes = Files.createDirectories(target.resolve("classes"));
        Path aarDir = target.resolve("aar");
        List<String[]> libraries = new ArrayList<>(); // {package, R.txt path}
        List<Path> resDirs = new ArrayList<>();
        // Splitting an empty string would give one blank entry, so an empty list file means no
        // AARs; a.aar:b.aar on Unix gives two.
        for (String aar : cp.isEmpty() ? new String[0] : cp.split(File.pathSeparator)) {
            // For /repo/core-1.0.aar the folder is target/aar/core-1.0.
            String name = Paths.get(aar).getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = aarDir.resolve(name);
            // The .done marker is written only after unpacking and class copying finish, so an
            // interrupted run unpacks that AAR again next time.
            if (!Files.exists(dir.resolve(".done"))) {
                unzip(Paths.get(aar), dir);
                try (Stream<Path> jars = Files.walk(dir)) {
                    for (Path jar : jars.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) unzipClasses(jar, classes);
                }
                Files.writeString(dir.resolve(".done"), "");
                // Any fresh unpack discards all rewritten library res, because the cache check in
                // the rewrite loop below only tests whether a folder exists.
                deleteTree(target.resolve("aar-res"));
            }
            // Every AAR must hold AndroidManifest.xml, or readString throws; the first package
            // attribute names the library's R package.
            String manifest = Files.readString(dir.resolve("AndroidManifest.xml"));
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
            // Without a package or an R.txt the library gets no R class, though its res still
            // reach aapt.
            if (m.find() && Files.exists(dir.resolve("R.txt"))) libraries.add(new String[]{m.group(1), dir.resolve("R.txt").toString()});
            // Here resDirs holds the AAR folder; the loop below swaps each entry for its rewritten
            // copy and keeps classpath order.
            if (Files.isDirectory(dir.resolve("res"))) resDirs.add(dir);
        }
        // Only AAR values are scanned, so macros defined in the app's own res are never inlined.
        collectMacros(aarDir);
        for (int i = 0; i < resDirs.size(); i++) {
            Path res = target.resolve("aar-res").resolve(resDirs.get(i).getFileName());
            if (!Files.exists(res)) rewriteRes(resDirs.get(i).resolve("res"), res);
            resDirs.set(i, res);
        }
        Path appRes = target.resolve("app-res");
        // App res are rebuilt on every run, unlike the cached library copies.
        deleteTree(appRes);
        rewriteRes(base.resolve("src/main/res"), appRes);
        // Needs both rewritten trees in place, since it scans them for framework references.
        Path extra = frameworkExtra(Paths.get(args[2]), resDirs);
        Path gen = target.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(gen);
        // app-res is the first -S, so aapt 1 prefers its resources to same-named library ones, and
        // --auto-add-overlay lets the library dirs add names the app lacks. --output-text-symbols
        // writes target/R.txt, which the R class steps below read.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
            "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
            "-I", FRAMEWORK, "-I", extra.toString(),
            "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString(),
            "--output-text-symbols", target.toString(), "-S", appRes.toString()));
        // Library res follow the app's, in classpath order.
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        run(cmd);
        // Runs after aapt because it edits the R.java aapt just wrote; it checks the source
        // navigation folder, not the rewritten one.
        navigationClass(base.resolve("src/main/res/navigation"), gen.resolve("com/bf/aidoll/R.java"));
        libraryRClasses(libraries, gen);
        // Written under test-classes so Robolectric finds com/android/tools/test_config.properties
        // on the test classpath, pointing at the manifest and at the resources.ap_ produced above.
        Path config = Files.createDirectories(target.resolve("test-classes/com/android/tools"));
        Files.writeString(config.resolve("test_config.properties"),
            "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
            + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
            + "android_custom_package=com.bf.aidoll\n");
    }

    /**
     * Stderr is merged into stdout and all output is read before waitFor, so a process filling the
     * pipe cannot stall. A non-zero exit throws with the first two words of the command and the
     * whole output.
     */
    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IllegalStateException(String.join(" ", cmd.subList(0, 2)) + " failed:\n" + out);
    }

    static void unzip(Path zip, Path dir) throws IOException {
        // Clearing the folder first keeps files from an earlier unpack out of the new one;
        // directory entries are skipped because parents are created per file.
        deleteTree(dir);
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = dir.resolve(e.getName()).normalize();
                if (e.isDirectory()) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Every jar of every AAR lands in one shared classes folder, and a later copy replaces a class
     * of the same path. Since && binds tighter than ||, the skip covers directories, META-INF
     * entries other than .kotlin_module files, and module-info.class anywhere.
     */
    static void unzipClasses(Path jar, Path classes) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                // Kotlin's module files stay: they let the compiler find the libraries' top-level functions
                if (e.isDirectory() || n.startsWith("META-INF/") && !n.endsWith(".kotlin_module") || n.endsWith("module-info.class")) continue;
                Path out = classes.resolve(n).normalize();
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Copies a res/ tree, rewriting what aapt 1 cannot read. */
    static void rewriteRes(Path from, Path to) throws IOException {
        // A missing source res folder copies nothing and leaves the destination uncreated.
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> files = Files.walk(from)) {
            for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path rel = from.relativize(f);
                String dirName = rel.getName(0).toString();
                if (dirName.startsWith("navigation")) { // aapt 1 knows no res/navigation: a graph is an xml resource to it
                    // navigation/main.xml becomes xml/main.xml and navigation-land/x.xml becomes
                    // xml-land/x.xml; only the first occurrence is replaced, so qualifiers stay.
                    rel = Paths.get(dirName.replaceFirst("navigation", "xml")).resolve(rel.subpath(1, rel.getNameCount()));
                    // A graph named like an existing xml resource throws rather than letting one
                    // overwrite the other.
                    if (Files.exists(from.resolve(rel))) throw new IllegalStateException(f + " and " + from.resolve(rel) + " would be one resource");
                }
                Path out = to.resolve(rel);
                Files.createDirectories(out.getParent());
                // Non-xml files such as images are copied unchanged; only xml is read as text.
                if (!f.toString().endsWith(".xml")) { Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING); continue; }
                String s = Files.readString(f);
                // Values files go through rewriteValues. Other xml turn "@id/ into "@+id/ so an id
                // is created wherever it is referenced, and navigation references follow the
                // graphs into the xml type.
                if (dirName.startsWith("values")) s = rewriteValues(s);
                else s = s.replace("\"@id/", "\"@+id/").replace("\"@navigation/", "\"@xml/");
                // Inlines attribute values that are exactly a macro reference: "@macro/x" becomes
                // the quoted value of x. Element text was already handled in rewriteValues.
                for (Map.Entry<String, String> e : MACROS.entrySet()) s = s.replace("\"@macro/" + e.getKey() + "\"", "\"" + e.getValue() + "\"");
                Files.writeString(out, s);
            }
        }
    }

    /**
     * Pure string rewrites with no XML parsing, so each pattern matches only the exact spelling it
     * names.
     */
    static String rewriteValues(String s) {
        // <id name="a"/> and <id name="a"></id> both become <item type="id" name="a"/>.
        s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        s = s.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // dimens written as percentages are fractions to aapt 1
        s = s.replaceAll("<dimen name=\"([^\"]+)\">(-?[0-9.]+%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
        // Definitions are dropped because aapt 1 rejects the element. Their values are already in
        // MACROS, and element text that is a macro reference is inlined next.
        s = MACRO.matcher(s).replaceAll("");
        for (Map.Entry<String, String> e : MACROS.entrySet()) s = s.replace(">@macro/" + e.getKey() + "<", ">" + e.getValue() + "<");
        // framework attrs inside declare-styleable take no format, and appear once per styleable
        Matcher ds = Pattern.compile("<declare-styleable[^>]*>(.*?)</declare-styleable>", Pattern.DOTALL).matcher(s);
        // Text outside the styleables is kept through appendReplacement and appendTail.
        StringBuilder sb = new StringBuilder();
        // Within one styleable, the first android: attr of a name becomes a bare <attr
        // name="android:x"/>, dropping its format and child elements, and repeats are removed.
        // seen is new for each styleable, so another styleable may list the same attr again. Other
        // attrs stay as written.
        while (ds.find()) {
            String body = ds.group(0);
            Set<String> seen = new HashSet<>();
            Matcher am = Pattern.compile("<attr\\s[^>]*?name=\"(android:[^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL).matcher(body);
            StringBuilder b2 = new StringBuilder();
            while (am.find()) am.appendReplacement(b2, seen.add(am.group(1)) ? Matcher.quoteReplacement("<attr name=\"" + am.group(1) + "\"/>") : "");
            am.appendTail(b2);
            // quoteReplacement keeps any $ or backslash in the body from being read as a group
            // reference.
            ds.appendReplacement(sb, Matcher.quoteReplacement(b2.toString()));
        }
        ds.appendTail(sb);
        return sb.toString();
    }

    /**
     * A package at the framework's id holding the public names that the res use and that Debian's framework-res
     * (API 29) lacks, at the ids android-all gives them.
     */
    static Path frameworkExtra(Path androidAll, List<Path> resDirs) throws Exception {
        // Stderr is discarded and stdout is read fully before waitFor. A line such as spec
        // resource 0x… android:attr/x adds attr/x to known.
        Process dump = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        Set<String> known = new HashSet<>();
        Matcher km = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+/\\w+)").matcher(new String(dump.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        while (km.find()) known.add(km.group(1));
        dump.waitFor();
        // A TreeSet keeps the generated files in a stable order.
        Set<String> used = new TreeSet<>();
        // Three forms: @android:drawable/x gives drawable/x, ?android:attr/x or ?android:x gives
        // attr/x, and name="android:x" in style items or styleable attrs gives attr/x.
        Pattern ref = Pattern.compile("@android:([a-z]+/\\w+)|\\?android:(?:attr/)?(\\w+)|name=\"android:(\\w+)\"");
        List<Path> all = new ArrayList<>(resDirs);
        // The app tree counts too, so main must have written it first.
        all.add(target.resolve("app-res"));
        for (Path res : all) try (Stream<Path> files = Files.walk(res)) {
            for (Path f : files.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                Matcher m = ref.matcher(Files.readString(f));
                while (m.find()) used.add(m.group(1) != null ? m.group(1) : "attr/" + (m.group(2) != null ? m.group(2) : m.group(3)));
            }
        }
        // Only names missing from the installed framework remain to be added.
        used.removeAll(known);
        Path dir = target.resolve("framework-extra");
        deleteTree(dir);
        Path values = Files.createDirectories(dir.resolve("res/values"));
        StringBuilder pub = new StringBuilder("<resources>\n"), defs = new StringBuilder("<resources>\n");
        // A null parent means android.R is loaded from the android-all jar alone, not from the
        // running JVM.
        try (java.net.URLClassLoader loader = new java.net.URLClassLoader(new java.net.URL[]{androidAll.toUri().toURL()}, null)) {
            for (String r : used) {
                String type = r.substring(0, r.indexOf('/')), name = r.substring(r.indexOf('/') + 1);
                int id;
                try {
                    // attr/lineHeight reads the static field android.R$attr.lineHeight, and its
                    // int is the id pinned below.
                    id = loader.loadClass("android.R$" + type).getField(name).getInt(null);
                } catch (ReflectiveOperationException e) {
                    continue; // not public in the framework either: aapt will say so
                }
                // Each public line fixes a name at the android-all id, written in hex by
                // Integer.toHexString.
                pub.append("<public type=\"").append(type).append("\" name=\"").append(name).append("\" id=\"0x").append(Integer.toHexString(id)).append("\"/>\n");
                // A public name also needs a definition of its type: attrs are declared with float
                // format, colors as opaque black and other types as a bare item.
                if (type.equals("attr")) defs.append("<attr name=\"").append(name).append("\" format=\"float\"/>\n");
                else if (type.equals("color")) defs.append("<color name=\"").append(name).append("\">#ff000000</color>\n");
                else defs.append("<item type=\"").append(type).append("\" name=\"").append(name).append("\"/>\n");
            }
        }
        Files.writeString(values.resolve("public.xml"), pub + "</resources>\n");
        Files.writeString(values.resolve("values.xml"), defs + "</resources>\n");
        // The android package name together with -x makes aapt build these resources as the
        // framework package, so the pinned ids line up with the names the app references.
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Path apk = dir.resolve("framework-extra.apk");
        // run throws with aapt's output if this build fails; the returned apk is included with -I
        // in the app build.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(), "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    /** Adds R.navigation to the app's R: each graph, compiled as an xml resource, under its xml id. */
    static void navigationClass(Path navigation, Path rJava) throws IOException {
        // Without a source navigation folder, R.java is left untouched.
        if (!Files.isDirectory(navigation)) return;
        Map<String, String> xml = new TreeMap<>();
        // An R.txt line has four space-separated parts, such as int xml main 0x…: Java type,
        // resource type, name and value. Only xml entries are kept, as name to value.
        for (String line : Files.readAllLines(target.resolve("R.txt"))) {
            String[] p = line.split(" ", 4);
            if (p.length == 4 && p[1].equals("xml")) xml.put(p[2], p[3]);
        }
        StringBuilder cls = new StringBuilder("    public static final class navigation {\n");
        try (Stream<Path> files = Files.list(navigation)) {
            // Graphs are listed sorted by path for stable output, and only top-level files count;
            // each file name without .xml becomes a field holding that graph's xml id.
            for (Path f : files.filter(p -> p.toString().endsWith(".xml")).sorted().collect(Collectors.toList())) {
                String name = f.getFileName().toString().replaceAll("\\.xml$", "");
                cls.append("        public static final int ").append(name).append("=").append(xml.get(name)).append(";\n");
            }
        }
        String r = Files.readString(rJava);
        // The last brace closes R, so the nested class is spliced in just before it, and cls gets
        // its own closing brace.
        int end = r.lastIndexOf('}');
        Files.writeString(rJava, r.substring(0, end) + cls + "    }\n" + r.substring(end));
    }

    /** Each library package gets an R with its own symbols, valued as aapt assigned them for the app. */
    static void libraryRClasses(List<String[]> libraries, Path gen) throws IOException {
        // Keys are type and name, such as "id toolbar", mapped to the app's whole R.txt line.
        Map<String, String> app = new HashMap<>(); // "type name" -> line
        for (String line : Files.readAllLines(target.resolve("R.txt"))) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) app.put(p[1] + " " + p[2], line);
        }
        Map<String, Set<String>> byPackage = new TreeMap<>();
        for (String[] lib : libraries) {
            // A library declaring the app's own package is skipped, since aapt already wrote that
            // R.java.
            if (lib[0].equals("com.bf.aidoll")) continue;
            // AARs sharing a package merge into one sorted set, so a symbol listed twice is
            // emitted once.
            Set<String> keys = byPackage.computeIfAbsent(lib[0], k -> new TreeSet<>());
            for (String line : Files.readAllLines(Paths.get(lib[1]))) {
                String[] p = line.split(" ", 4);
                // A library symbol counts only if the app's R.txt has it, and its value later
                // comes from the app's line, not from the library's R.txt.
                if (p.length == 4 && app.containsKey(p[1] + " " + p[2])) keys.add(p[1] + " " + p[2]);
            }
        }
        for (Map.Entry<String, Set<String>> e : byPackage.entrySet()) {
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String key : e.getValue()) {
                // A styleable line such as int[] styleable X { 0x…, 0x… } becomes public static
                // int[] X = new int[] { … };, while int lines keep their value as written.
                String[] p = app.get(key).split(" ", 4);
                types.computeIfAbsent(p[2].equals(p[2]) ? p[1] : p[1], t -> new StringBuilder())
                    .append("    public static ").append(p[0].equals("int[]") ? "int[] " : "int ").append(p[2]).append(" = ")
                    .append(p[0].equals("int[]") ? p[3].replace("{", "new int[] {") : p[3]).append(";\n");
            }
            // Written at the package path: androidx.core gives androidx/core/R.java under gen,
            // with one nested class per resource type.
            StringBuilder src = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> t : types.entrySet())
                src.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
            src.append("}\n");
            Path out = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, src);
        }
    }

    /**
     * Reverse path order puts children before their parent, so each folder is empty when it is
     * deleted; a missing path is a no-op.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
