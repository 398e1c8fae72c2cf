/*
 * Turns the AAR lists that Maven resolved into what the build needs: unpacked classes, one merged
 * resource package, an R class per library, and a test config. main first builds a key from both
 * AAR lists and from the timestamps of the app's res, assets and manifest. If the stamp file holds
 * that key and two output files exist, it returns at once. Otherwise each runtime AAR is unzipped,
 * its classes copied, and its resources mended and queued for aapt; test-only AARs give only
 * classes. A single aapt run numbers every resource, and writeR copies those numbers into each
 * library's R class.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

/**
 * Build step run by the pom in generate-sources (JDK only): unpacks the AARs that Maven resolved,
 * puts their classes on the class path (target/classes, test-only ones in target/test-classes),
 * runs Debian's aapt over the app's and the AARs' resources, writes one R class per library
 * package with the app's values, and writes Robolectric's test_config.properties.
 * Usage: java build-tools/AarTool.java TARGET_DIR FRAMEWORK_RES_APK
 */
public class AarTool {
    public static void main(String[] args) throws Exception {
        Path target = Paths.get(args[0]).toAbsolutePath();
        String framework = args[1];
        Path base = Paths.get("").toAbsolutePath();
        List<String> runtime = readList(target.resolve("aar-runtime.txt"));
        List<String> test = readList(target.resolve("aar-test.txt"));
        // An AAR on both lists counts only as runtime. If runtime is [a, b] and test is [b, c],
        // only c goes to test-classes.
        test.removeAll(runtime);

        Path classes = target.resolve("classes");
        Path testClasses = target.resolve("test-classes");
        Path aars = target.resolve("aars");
        Path gen = target.resolve("generated-sources/r");
        Path stamp = target.resolve("aar-tool.stamp");
        // Adding or dropping an AAR, or editing, adding or deleting anything under res or assets,
        // changes the key. The manifest must exist, or reading its time throws.
        String key = String.join("\n", runtime) + "\n" + String.join("\n", test) + "\n"
                + newest(base.resolve("src/main/res")) + "/" + newest(base.resolve("src/main/assets")) + "/"
                + Files.getLastModifiedTime(base.resolve("src/main/AndroidManifest.xml")).toMillis();
        // Both checked files are outputs of a full run, so a deleted classes or test-classes
        // directory forces the work again even when the key matches.
        if (Files.exists(stamp) && Files.readString(stamp).equals(key)
                && Files.exists(classes.resolve("androidx/appcompat/app/AppCompatActivity.class"))
                && Files.exists(testClasses.resolve("com/android/tools/test_config.properties"))) {
            System.out.println("AarTool: up to date");
            return;
        }

        Files.createDirectories(classes);
        Files.createDirectories(testClasses);
        List<Path> resDirs = new ArrayList<>();
        Map<String, Path> libSymbols = new LinkedHashMap<>();
        for (String aar : runtime) {
            Path dir = aars.resolve(Paths.get(aar).getFileName().toString());
            unzip(Paths.get(aar), dir);
            extractJars(dir, classes);
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) {
                // unzip has just recreated dir, so each run mends fresh copies of the AAR's files.
                fixResources(res);
                resDirs.add(res);
            }
            Path rtxt = dir.resolve("R.txt");
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            // A library gets an R class only when its manifest names a package, its R.txt has
            // content, and the package is neither of the two listed.
            if (pkg != null && Files.exists(rtxt) && Files.size(rtxt) > 0
                    && !pkg.equals("com.elrinor.gromore3310") && !pkg.equals("com.rallemex.uic")) {
                // Insertion order follows the AAR list. A later AAR with the same package replaces
                // the earlier R.txt.
                libSymbols.put(pkg, rtxt);
            }
        }
        for (String aar : test) {
            Path dir = aars.resolve(Paths.get(aar).getFileName().toString());
            unzip(Paths.get(aar), dir);
            extractJars(dir, testClasses);
        }

        // Clearing gen first removes R classes of libraries that are no longer listed.
        deleteTree(gen);
        Files.createDirectories(gen);
        Path symbols = target.resolve("aapt");
        Files.createDirectories(symbols);
        // -m puts R.java under package directories in gen, and --auto-add-overlay lets the later
        // -S directories add resources the app lacks. The app's res is the first -S, so in aapt
        // its resources win over an AAR's resource of the same name.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", framework,
                "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--output-text-symbols", symbols.toString(),
                "-S", base.resolve("src/main/res").toString()));
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.add("-A");
            cmd.add(base.resolve("src/main/assets").toString());
        }
        for (Path r : resDirs) {
            cmd.add("-S");
            cmd.add(r.toString());
        }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A failure throws here, before the stamp is written, so the next run starts over.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Map<String, String> app = new HashMap<>();
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            // The limit of 4 keeps a styleable array such as "int[] styleable Foo { 0x1, 0x2 }"
            // whole in f[3]. The key is "type name", here "styleable Foo".
            String[] f = line.split(" ", 4);
            if (f.length == 4) app.put(f[1] + " " + f[2], line);
        }
        for (Map.Entry<String, Path> lib : libSymbols.entrySet()) {
            writeR(gen, lib.getKey(), Files.readAllLines(lib.getValue()), app);
        }

        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        // Robolectric reads this file from the test class path. It points at the app's manifest
        // and at the resource package aapt just wrote.
        Files.writeString(cfg, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=com.zs.ultrafastwifi\n");
        // The stamp is written last, only after every step has succeeded.
        Files.writeString(stamp, key);
    }

    static List<String> readList(Path file) throws IOException {
        List<String> out = new ArrayList<>();
        if (!Files.exists(file)) return out;
        // Entries are split on the platform path separator. A missing file gives an empty list,
        // and blank entries are dropped.
        for (String s : Files.readString(file).trim().split(File.pathSeparator)) {
            if (!s.isBlank()) out.add(s.trim());
        }
        return out;
    }

    /** The newest change time and the file count under dir, so edits, additions and deletions all show. */
    static String newest(Path dir) throws IOException {
        // A missing directory adds an empty part, so the key can still be built.
        if (!Files.exists(dir)) return "";
        try (var s = Files.walk(dir)) {
            // Files.walk includes dir itself, so a directory holding one subfolder with three
            // files counts 5.
            LongSummaryStatistics st = s.mapToLong(f -> f.toFile().lastModified()).summaryStatistics();
            return st.getMax() + ":" + st.getCount();
        }
    }

    static void unzip(Path zip, Path dir) throws IOException {
        // The target is deleted first, so entries that a newer AAR no longer has do not linger.
        deleteTree(dir);
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = dir.resolve(e.getName()).normalize();
                // Entries whose normalised path leaves dir, such as "../x", are skipped.
                if (!out.startsWith(dir)) continue;
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    Files.createDirectories(out.getParent());
                    // ZipInputStream stops at the end of the current entry, so only that entry's
                    // bytes are copied.
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void extractJars(Path aarDir, Path into) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(aarDir.resolve("classes.jar"))) jars.add(aarDir.resolve("classes.jar"));
        Path libs = aarDir.resolve("libs");
        if (Files.isDirectory(libs)) {
            try (var s = Files.list(libs)) {
                s.filter(f -> f.toString().endsWith(".jar")).forEach(jars::add);
            }
        }
        for (Path jar : jars) {
            try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    if (e.isDirectory() || !e.getName().endsWith(".class")) continue;
                    Path out = into.resolve(e.getName()).normalize();
                    Files.createDirectories(out.getParent());
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /** Mends the three things in shipped AAR resources that aapt v1 rejects. */
    static void fixResources(Path res) throws IOException {
        List<Path> files;
        try (var s = Files.walk(res)) {
            files = s.filter(f -> f.toString().endsWith(".xml")).collect(java.util.stream.Collectors.toList());
        }
        for (Path f : files) {
            String text = Files.readString(f, StandardCharsets.UTF_8);
            String fixed = text;
            // The folder name decides the fix, so "values-v21" counts as values.
            String folder = f.getParent().getFileName().toString();
            if (folder.startsWith("values")) {
                // Only a self-closing <id name="x"/> with no other attributes becomes an <item
                // type="id"/> declaration.
                fixed = fixed.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                // Drops format from attrs named android:…, with name either before or after
                // format: <attr name="android:textColor" format="color"/> keeps only its name.
                fixed = fixed.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                        .replaceAll("<attr format=\"[^\"]*\" (name=\"android:[^\"]+\")", "<attr $1");
            } else if (folder.startsWith("layout")) {
                // "@id/foo" becomes "@+id/foo", so a layout that only refers to an id also
                // declares it.
                fixed = fixed.replace("\"@id/", "\"@+id/");
            }
            // Files are rewritten only if some fix changed them.
            if (!fixed.equals(text)) Files.writeString(f, fixed, StandardCharsets.UTF_8);
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // Takes the first package="…" anywhere in the manifest. It returns null when there is no
        // match.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /** One R class for a library package: its own symbols, with the values the app was given. */
    static void writeR(Path gen, String pkg, List<String> lines, Map<String, String> app) throws IOException {
        // TreeMap sorts the nested classes by type name. Fields inside each class keep the
        // library's R.txt order.
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : lines) {
            String[] f = line.split(" ", 4);
            if (f.length < 4) continue;
            // The app's line for the same type and name supplies the value, so library constants
            // match the ids in resources.ap_. A symbol the app lacks keeps the library's own line.
            String actual = app.getOrDefault(f[1] + " " + f[2], line);
            String[] a = actual.split(" ", 4);
            String javaType = a[0].equals("int[]") ? "int[]" : "int";
            // The value "{ 0x7f010001, 0x7f010002 }" becomes "new int[] { 0x7f010001, 0x7f010002
            // }". Its type comes from the chosen line.
            String value = a[0].equals("int[]") ? "new int[] " + a[3] : a[3];
            types.computeIfAbsent(a[1], k -> new StringBuilder())
                    .append("    public static final ").append(javaType).append(' ').append(a[2])
                    .append(" = ").append(value).append(";\n");
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
            src.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        }
        src.append("}\n");
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, src.toString());
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (var s = Files.walk(dir)) {
            // Reverse order puts children before their parents, so each directory is empty by the
            // time it is deleted. A failed delete is ignored.
            s.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
        }
    }
}
