/*
 * Turns the AARs that Maven copied into what a plain Java build and Robolectric can use: AAR
 * classes unpacked into the class folders, AAR resources rewritten for the older aapt tools, one
 * linked resource package with R classes, and a test config. main runs these steps in a fixed
 * order. JETIFIER_TYPES must be loaded before any AAR is read, because extractJars and jetifyNames
 * read it. All AAR resources stay in memory until every values file has been filtered, because
 * macros collected from any AAR are inlined into files of all of them. aapt runs only after that,
 * and the hand-written R check reads the R.txt that aapt leaves behind.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * The Android part of the Maven build, run as a single-file Java program (java AndroidRes.java DIR)
 * by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied the AARs to
 * target/aars/main (app) and target/aars/test (test only), and Jetifier's map to target/aapt.
 *
 * <ol>
 *   <li>puts each AAR's classes.jar (and libs/*.jar) into target/classes, or target/test-classes
 *       for test-only AARs: Maven puts no AAR on a class path; with -Djetifier.map, classes that
 *       still name the old support library (android/support/..., as AGP's Jetifier would fix) are
 *       rewritten to their androidx names (see jetify());
 *   <li>copies each AAR's res/ to target/aar-res/NAME, rewritten where aapt2-era AARs use what
 *       Debian's aapt/aapt2 (Android 10) lack (see filter(): macro, id, fraction dimen, ...);
 *   <li>compiles src/main/res + the AAR res folders into target/aapt/resources.ap_ with aapt2
 *       (compile + link) or aapt1 (package), and writes R.java for the app package and
 *       (--extra-packages) every AAR's package into target/generated-sources/aapt;
 *   <li>with a hand-written app R.java: deletes aapt's, pins aapt2's ids to it (--stable-ids) and
 *       fails if any number differs from what aapt gave;
 *   <li>writes com/android/tools/test_config.properties, which tells Robolectric where they are.
 * </ol>
 *
 * System properties: app.package (com.example.probe); aapt.tool (aapt2 | aapt); app.r
 * (handwritten: src/main/java has the app's R.java | aapt: compile aapt's); aapt.max.api (default
 * keep all: drop AAR res folders whose -vNN qualifier is above it, should an AAR name framework
 * resources newer than the framework table aapt links against: Debian's framework-res.apk is API 29); jetifier.map (the jar
 * com.android.tools.build.jetifier:jetifier-core: its default.generated.config maps support-library
 * types to androidx); aapt.extra.packages (':'-separated packages that get an R besides the AARs');
 * aapt.extra.res (a res folder linked between the AARs' and the app's). Env AAPT overrides the command.
 */
public class AndroidRes {
  static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)(?:-|$)");
  static final Pattern ID_TAG = Pattern.compile("<id(\\s+name=\"[^\"]*\")\\s*/>");
  static final Pattern ID_REF = Pattern.compile("\"@id/");
  /**
   * Group 1 keeps the name attribute and group 2 the value, which must end in % or %p to match, so
   * an ordinary dimen such as 16dp is left alone.
   */
  static final Pattern FRACTION_DIMEN =
      Pattern.compile("<dimen(\\s+name=\"[^\"]*\")\\s*>([^<]*%p?)</dimen>");
  static final Pattern ATTR_TAG = Pattern.compile("<attr\\b[^>]*>");
  static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");
  /**
   * The leading \s* also takes the indentation and line break before a macro, so removing one
   * leaves no blank line.
   */
  static final Pattern MACRO = Pattern.compile("\\s*<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

  public static void main(String[] args) throws Exception {
    Path root = Paths.get(args.length > 0 ? args[0] : ".").toAbsolutePath().normalize();
    Path target = root.resolve("target");
    String appPackage = System.getProperty("app.package", "com.example.probe");
    String extraRes = System.getProperty("aapt.extra.res", "");
    // Any value other than exactly aapt, including no value, means the app keeps its own R.java.
    boolean handwrittenR = !"aapt".equals(System.getProperty("app.r", "handwritten"));
    // 1000 is above any real -vNN qualifier, so by default no folder is dropped.
    int maxApi = Integer.getInteger("aapt.max.api", 1000);
    String jetifierMap = System.getProperty("jetifier.map", "");
    if (!jetifierMap.isEmpty()) {
      // Loaded first, because extraction and the resource loop below skip jetifying while this map
      // is empty.
      JETIFIER_TYPES.putAll(loadJetifierTypes(Paths.get(jetifierMap)));
    }
    String tool = System.getProperty("aapt.tool", "aapt2"); // aapt2 or aapt (aapt1)
    // AAPT replaces only the executable; aapt.tool still decides whether the compile/link or the
    // package command line is built.
    String aapt = System.getenv().getOrDefault("AAPT", tool);
    Path framework = Paths.get(System.getProperty("aapt.framework", "/usr/share/android-framework-res/framework-res.apk"));
    if (!Files.isRegularFile(framework)) {
      throw new IllegalStateException(framework + " missing: apt-get install android-framework-res");
    }
    long start = System.nanoTime();

    // 1 + 2: classes and filtered resources of the app's AARs
    Path resOut = target.resolve("aar-res");
    deleteTree(resOut);
    List<Path> resDirs = new ArrayList<>();
    TreeSet<String> packages = new TreeSet<>();
    // Resources are buffered here instead of written at once: a file may use @macro/ before the
    // AAR defining that macro has been filtered, so inlining has to wait until every values file
    // has been read.
    Map<String, byte[]> resFiles = new LinkedHashMap<>(); // aar-res relative path -> content
    // Shared by all AARs: a macro defined in one AAR is used in all of them, and a later
    // definition of the same name replaces the earlier one.
    Map<String, String> macros = new LinkedHashMap<>();
    // Sorted by file name, which fixes both the extraction order and the overlay order given to
    // aapt.
    List<Path> mainAars = list(target.resolve("aars/main"));
    for (Path aar : mainAars) {
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      try (ZipFile zip = new ZipFile(aar.toFile())) {
        ZipEntry manifest = zip.getEntry("AndroidManifest.xml");
        String pkg = "";
        if (manifest != null) {
          Matcher m = PACKAGE.matcher(text(read(zip, manifest)));
          // An AAR whose manifest names the app's own package, or has no package, gets no extra R
          // class and keeps pkg empty.
          if (m.find() && !m.group(1).equals(appPackage)) {
            pkg = m.group(1);
            packages.add(pkg);
          }
        }
        // like AGP, Jetifier leaves androidx and material alone (androidx.core keeps some
        // android.support.v4 names on purpose)
        boolean jetify = !pkg.startsWith("androidx.") && !pkg.startsWith("com.google.android.material");
        extractJars(zip, name, target.resolve("classes"), jetify);
        boolean hasRes = false;
        for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
          ZipEntry entry = e.nextElement();
          String path = entry.getName();
          // Only files exactly one folder deep (res/FOLDER/FILE) are taken; files directly in res/
          // or nested deeper are skipped.
          if (entry.isDirectory() || !path.startsWith("res/") || path.split("/").length != 3) {
            continue;
          }
          // Only the folder name is checked: for res/values-v35/values.xml with aapt.max.api=29,
          // 35 > 29 drops the file.
          Matcher v = VERSION_QUALIFIER.matcher(path.split("/")[1]);
          if (v.find() && Integer.parseInt(v.group(1)) > maxApi) {
            continue; // e.g. values-v35: may name framework resources aapt's framework lacks
          }
          byte[] bytes = read(zip, entry);
          // Only XML is filtered and jetified; images and other binary files are kept byte for
          // byte.
          if (path.endsWith(".xml")) {
            String xml = filter(path, text(bytes), macros);
            if (jetify && !JETIFIER_TYPES.isEmpty()) {
              xml = jetifyNames(xml, name + ": " + path); // <android.support.v7.widget.RecyclerView
            }
            bytes = xml.getBytes(StandardCharsets.UTF_8);
          }
          // The key NAME/res/FOLDER/FILE later becomes target/aar-res/NAME/res/FOLDER/FILE.
          resFiles.put(name + "/" + path, bytes);
          hasRes = true;
        }
        if (hasRes) {
          // Added once per AAR, after its entries were scanned, so an AAR without resources hands
          // aapt no empty folder.
          resDirs.add(resOut.resolve(name).resolve("res"));
        }
      }
    }
    for (Map.Entry<String, byte[]> f : resFiles.entrySet()) {
      byte[] bytes = f.getValue();
      // Skipped entirely when no AAR defined a macro; otherwise only XML files that still contain
      // @macro/ are expanded.
      if (f.getKey().endsWith(".xml") && !macros.isEmpty()) {
        String s = text(bytes);
        if (s.contains("@macro/")) {
          bytes = inlineMacros(s, macros).getBytes(StandardCharsets.UTF_8);
        }
      }
      Path out = resOut.resolve(f.getKey());
      Files.createDirectories(out.getParent());
      Files.write(out, bytes);
    }
    // The TreeSet drops duplicates and keeps the list sorted for --extra-packages.
    for (String pkg : System.getProperty("aapt.extra.packages", "").split(":")) {
      if (!pkg.isEmpty()) {
        packages.add(pkg);
      }
    }
    // A missing or non-folder aapt.extra.res is ignored. The extra folder sits after the AARs and
    // before the app res, so with aapt2 it overrides the AARs and is overridden by the app.
    if (!extraRes.isEmpty() && Files.isDirectory(Paths.get(extraRes))) {
      resDirs.add(Paths.get(extraRes));
    }
    for (Path aar : list(target.resolve("aars/test"))) {
      try (ZipFile zip = new ZipFile(aar.toFile())) {
        // Test-only AARs add classes only, never resources, and are never jetified.
        extractJars(zip, aar.getFileName().toString(), target.resolve("test-classes"), false);
      }
    }

    // 3: aapt
    Path gen = target.resolve("generated-sources/aapt");
    // Emptied so that R classes of packages that are no longer linked don't stay in the compile.
    deleteTree(gen);
    Files.createDirectories(gen);
    Path apk = target.resolve("aapt/resources.ap_");
    Path assets = root.resolve("src/main/assets");
    Path handR = root.resolve("src/main/java").resolve(appPackage.replace('.', '/')).resolve("R.java");
    Path manifestFile = root.resolve("src/main/AndroidManifest.xml");
    List<String> cmd;
    if (tool.equals("aapt2")) {
      // aapt2 compile each res folder to a zip of .flat files, then link them all as overlays:
      // later -R wins, so AARs first and the app's own res last
      Path flat = target.resolve("aapt/flat");
      deleteTree(flat);
      Files.createDirectories(flat);
      List<String> overlays = new ArrayList<>();
      List<Path> all = new ArrayList<>(resDirs);
      all.add(root.resolve("src/main/res"));
      for (Path dir : all) {
        // Each .flat archive is named after the folder above res: the AAR name for AAR folders,
        // main for src/main/res.
        String zip = flat.resolve(dir.getParent().getFileName() + ".zip").toString();
        run(List.of(aapt, "compile", "--dir", dir.toString(), "-o", zip));
        overlays.add("-R");
        overlays.add(zip);
      }
      cmd = new ArrayList<>(List.of(aapt, "link", "-o", apk.toString(), "-I", framework.toString(),
          "--manifest", manifestFile.toString(), "--java", gen.toString(), "--auto-add-overlay",
          "--extra-packages", String.join(":", packages),
          "--output-text-symbols", target.resolve("aapt/R.txt").toString()));
      cmd.addAll(overlays);
      // Pins ids only when the hand-written file exists; if it is missing, verifyHandwrittenR
      // stops the build after linking.
      if (handwrittenR && Files.isRegularFile(handR)) {
        Path stable = target.resolve("aapt/stable-ids.txt");
        writeStableIds(handR, appPackage, stable);
        cmd.addAll(List.of("--stable-ids", stable.toString()));
      }
    } else {
      // aapt1: the first -S is the base, the others overlays; the app's res (first) wins
      cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
          "--no-version-vectors", "-M", manifestFile.toString(),
          "-S", root.resolve("src/main/res").toString()));
      // Added after the app's base folder: the AARs in sorted order, then the extra res folder.
      for (Path dir : resDirs) {
        cmd.add("-S");
        cmd.add(dir.toString());
      }
      cmd.addAll(List.of("-I", framework.toString(), "-J", gen.toString(),
          "--extra-packages", String.join(":", packages),
          "--output-text-symbols", target.resolve("aapt").toString(), "-F", apk.toString()));
    }
    if (Files.isDirectory(assets)) {
      cmd.addAll(List.of("-A", assets.toString()));
    }
    run(cmd);
    // Runs for both tools. aapt's app R.java is deleted so the hand-written one is the only class
    // of that name in the compile, then every field is checked against R.txt. aapt2 writes R.txt
    // to the path it was given, and aapt1 into the folder it was given.
    if (handwrittenR) {
      Files.deleteIfExists(gen.resolve(appPackage.replace('.', '/')).resolve("R.java"));
      verifyHandwrittenR(handR, target.resolve("aapt/R.txt"));
    }

    // 4: Robolectric's test config
    Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
    Files.createDirectories(config.getParent());
    // The trailing empty element ends the file with a newline.
    Files.writeString(config, String.join("\n",
        "android_merged_manifest=" + root.resolve("src/main/AndroidManifest.xml"),
        "android_merged_resources=" + root.resolve("src/main/res"),
        "android_merged_assets=" + assets,
        "android_resource_apk=" + apk,
        "android_custom_package=" + appPackage, ""));
    if (!UNMAPPED.isEmpty()) {
      System.out.println("AndroidRes: WARNING: support-library types with no androidx name in Jetifier's map, left as they are: " + UNMAPPED);
    }
    System.out.printf("AndroidRes: " + tool + ", %d AARs, %d library packages, %d macros inlined, "
        + "%d classes jetified, %.1f s%n", mainAars.size(), packages.size(), macros.size(),
        jetified, (System.nanoTime() - start) / 1e9);
  }

  /**
   * R_CLASS finds the nested class that opens each resource type, and R_FIELD reads int constants
   * written in hex or decimal.
   */
  static final Pattern R_CLASS = Pattern.compile("\\bclass\\s+(\\w+)");
  static final Pattern R_FIELD = Pattern.compile("\\bint\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");

  /** type/name -> id of every int field in a hand-written R.java (styleable indexes included). */
  static Map<String, Long> parseR(Path rJava) throws IOException {
    Map<String, Long> ids = new LinkedHashMap<>();
    String type = null;
    for (String line : Files.readAllLines(rJava)) {
      Matcher c = R_CLASS.matcher(line);
      // The outer class R is skipped, so each field is keyed by the latest inner class; fields
      // before the first inner class have no type and are ignored.
      if (c.find() && !c.group(1).equals("R")) {
        type = c.group(1);
      }
      Matcher f = R_FIELD.matcher(line);
      if (type != null && f.find()) {
        // For example, int app_name = 0x7f0e0001; inside class string gives string/app_name ->
        // 0x7f0e0001. int[] fields don't match R_FIELD.
        ids.put(type + "/" + f.group(1), Long.decode(f.group(2)));
      }
    }
    return ids;
  }

  /**
   * aapt2 --stable-ids file from the hand-written R.java, so no public.xml is needed. R field
   * names have '_' where style names have '.': style names are written with dots (a style whose
   * real name has '_' must then be pinned in public.xml). The check after linking catches misses.
   */
  static void writeStableIds(Path rJava, String pkg, Path out) throws IOException {
    StringBuilder sb = new StringBuilder();
    for (Map.Entry<String, Long> e : parseR(rJava).entrySet()) {
      String[] tn = e.getKey().split("/", 2);
      if (tn[0].equals("styleable")) {
        // Styleable fields are attribute indexes, not resource ids, so they cannot be pinned.
        continue;
      }
      String name = tn[0].equals("style") ? tn[1].replace('_', '.') : tn[1];
      // Writes one line per id, such as com.example.probe:style/Theme.App = 0x7f0f0001, padded to
      // eight hex digits.
      sb.append(String.format("%s:%s/%s = 0x%08x%n", pkg, tn[0], name, e.getValue()));
    }
    Files.writeString(out, sb.toString());
  }

  /** Fails the build if a number in the hand-written R differs from the one aapt gave. */
  static void verifyHandwrittenR(Path rJava, Path rTxt) throws IOException {
    if (!Files.isRegularFile(rJava)) {
      throw new IllegalStateException("app.r=handwritten but " + rJava + " is missing");
    }
    Map<String, Integer> aapt = new LinkedHashMap<>();
    for (String line : Files.readAllLines(rTxt)) {
      String[] f = line.split(" ");
      // Lines such as int string app_name 0x7f0e0001 are kept; int[] lines begin with another word
      // and are skipped, while single styleable indexes are kept and checked too.
      if (f.length == 4 && f[0].equals("int")) {
        aapt.put(f[1] + "/" + f[2], Integer.decode(f[3]));
      }
    }
    List<String> errors = new ArrayList<>();
    int checked = 0;
    for (Map.Entry<String, Long> e : parseR(rJava).entrySet()) {
      String key = e.getKey();
      long want = e.getValue();
      // A field that is missing from R.txt counts as an error, just like a differing value; extra
      // entries in R.txt are not checked.
      Integer got = aapt.get(key);
      if (got == null) {
        errors.add(key + ": not in the compiled resources");
      } else if (got != (int) want) {
        errors.add(String.format("%s: R.java has 0x%08x, aapt gave 0x%08x (pin it in public.xml)",
            key, want, got));
      }
      checked++;
    }
    if (!errors.isEmpty()) {
      errors.forEach(e -> System.err.println("R.java mismatch: " + e));
      // All mismatches are printed first, then the program ends with status 1.
      System.exit(1);
    }
    System.out.println("AndroidRes: hand-written R.java matches aapt (" + checked + " ids)");
  }

  /** Rewrites what AGP's aapt2 accepts and Debian's aapt1 (or, for macro, its aapt2) does not. */
  static String filter(String path, String s, Map<String, String> macros) {
    // Layouts, drawables and other non-values XML get only the id rewrite: every "@id/ becomes
    // "@+id/, which creates the id if no earlier file did.
    if (!path.startsWith("res/values")) {
      // aapt1 wants an id created (@+id) before a later line or file points at it with @id
      return ID_REF.matcher(s).replaceAll("\"@+id/");
    }
    // <id name="x"/>  ->  <item type="id" name="x"/>
    s = ID_TAG.matcher(s).replaceAll("<item type=\"id\"$1/>");
    // <dimen name="x">30%</dimen>  ->  <item name="x" type="dimen">30%</item> (aapt1: no fractions in <dimen>)
    s = FRACTION_DIMEN.matcher(s).replaceAll("<item$1 type=\"dimen\">$2</item>");
    // <attr name="android:alpha" format="float"/> in a declare-styleable: aapt1 calls that a
    // redefinition of the framework attribute; drop the format
    Matcher a = ATTR_TAG.matcher(s);
    StringBuilder sb = new StringBuilder();
    while (a.find()) {
      String tag = a.group();
      // Only attributes named in the android namespace lose their format; attributes the app and
      // the libraries define keep theirs.
      if (tag.contains("name=\"android:")) {
        tag = FORMAT.matcher(tag).replaceAll("");
      }
      // quoteReplacement, because a $ or \ in the tag would otherwise be read as a group
      // reference.
      a.appendReplacement(sb, Matcher.quoteReplacement(tag));
    }
    a.appendTail(sb);
    s = sb.toString();
    // <macro name="m">value</macro> (aapt2 only): remember, remove, inline @macro/m later
    Matcher m = MACRO.matcher(s);
    while (m.find()) {
      macros.put(m.group(1), m.group(2).trim());
    }
    // Every macro definition is removed from the output, since the tools reading these files don't
    // accept the tag.
    return MACRO.matcher(s).replaceAll("");
  }

  static void run(List<String> cmd) throws IOException, InterruptedException {
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    // A non-zero exit prints the command and ends the whole program with status 1 instead of
    // throwing.
    if (p.waitFor() != 0) {
      System.err.println("failed: " + String.join(" ", cmd));
      System.exit(1);
    }
  }

  static String inlineMacros(String s, Map<String, String> macros) {
    // Repeats so that a macro whose value names another macro is expanded too. For example, with a
    // -> @macro/b and b -> 4, "@macro/a" becomes "@macro/b" and then "4". A reference still left
    // after ten passes stays as written.
    for (int i = 0; i < 10 && s.contains("@macro/"); i++) {
      s = MACRO_REF.matcher(s).replaceAll(r -> {
        String v = macros.get(r.group(1));
        if (v == null) {
          throw new IllegalStateException("undefined macro " + r.group());
        }
        return Matcher.quoteReplacement(v);
      });
    }
    return s;
  }

  /** Unpacks classes.jar and libs/*.jar of an AAR into classDir, once per AAR. */
  static void extractJars(ZipFile aar, String name, Path classDir, boolean jetify) throws IOException {
    // Without a loaded map there is nothing to rename, so jetifying is switched off here.
    jetify &= !JETIFIER_TYPES.isEmpty();
    // The stamp marks this AAR as unpacked. Its name ends in .jetified when classes are rewritten,
    // so turning the map on unpacks again over the plain copy instead of skipping.
    Path stamp = classDir.resolve(".aars").resolve(name + (jetify ? ".jetified" : ""));
    if (Files.exists(stamp)) {
      return;
    }
    for (Enumeration<? extends ZipEntry> e = aar.entries(); e.hasMoreElements(); ) {
      ZipEntry entry = e.nextElement();
      String path = entry.getName();
      if (!path.equals("classes.jar") && !(path.startsWith("libs/") && path.endsWith(".jar"))) {
        continue;
      }
      try (ZipInputStream jar = new ZipInputStream(aar.getInputStream(entry))) {
        for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
          // Every jar carries its own manifest and they would all land on the same path, so none
          // is copied.
          if (c.isDirectory() || c.getName().startsWith("META-INF/MANIFEST.MF")) {
            continue;
          }
          Path out = classDir.resolve(c.getName()).normalize();
          // Entries whose normalized path leaves classDir, such as ../x.class, are skipped.
          if (!out.startsWith(classDir)) {
            continue;
          }
          Files.createDirectories(out.getParent());
          if (jetify && c.getName().endsWith(".class")) {
            byte[] bytes = jar.readAllBytes();
            byte[] fixed = jetify(bytes, name + ": " + c.getName());
            // Comparing identity works because jetify returns the very same array when nothing
            // changed.
            if (fixed != bytes) {
              jetified++;
            }
            Files.write(out, fixed);
            continue;
          }
          // Copies only the current entry of the ZipInputStream; a file left by an earlier AAR or
          // an earlier run is replaced.
          Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
    Files.createDirectories(stamp.getParent());
    // Created only after every jar was written, so a run that fails partway extracts this AAR
    // again next time.
    Files.createFile(stamp);
  }

  /** android/support/... (and android/arch/...) type -> androidx type, from Jetifier's map. */
  static final Map<String, String> JETIFIER_TYPES = new HashMap<>();
  /**
   * Group 1 is the separator right after android, telling the internal form (/) from the dotted
   * one (.). The match runs over all following segments, including a nested class's $ part.
   */
  static final Pattern OLD_TYPE = Pattern.compile(
      "android([/.])(?:support|arch|databinding)[/.][A-Za-z0-9_$]+(?:[/.][A-Za-z0-9_$]+)*");
  /**
   * Matches a "key": "value" line; a line such as "types": { doesn't match, because its value is
   * not quoted.
   */
  static final Pattern MAP_ENTRY = Pattern.compile("^\\s*\"([^\"]+)\"\\s*:\\s*\"([^\"]+)\"");
  static int jetified;
  /**
   * Internal-form support-library names missing from the map, each with its AAR, sorted and
   * without duplicates for the final warning.
   */
  static final TreeSet<String> UNMAPPED = new TreeSet<>();

  /** The "map": {"types": {...}} section of jetifier-core's default.generated.config. */
  static Map<String, String> loadJetifierTypes(Path jetifierCore) throws IOException {
    Map<String, String> types = new HashMap<>();
    try (ZipFile zip = new ZipFile(jetifierCore.toFile())) {
      boolean inMap = false;
      // Read as text, not parsed as JSON: a line starting with two spaces and a quote is a
      // top-level key, and inMap stays true from the map key until the next such key.
      for (String line : text(read(zip, zip.getEntry("default.generated.config"))).split("\n")) {
        if (line.startsWith("  \"")) {
          inMap = line.startsWith("  \"map\"");
        } else if (inMap) {
          Matcher m = MAP_ENTRY.matcher(line);
          if (m.find()) {
            types.put(m.group(1), m.group(2));
          }
        }
      }
    }
    if (types.isEmpty()) {
      throw new IllegalStateException("no type map in " + jetifierCore);
    }
    return types;
  }

  /**
   * Jetifier for one class file: rewrites the support-library type names in its constant pool's
   * UTF-8 entries (class names, descriptors, generic signatures); the rest of the file points into
   * the pool by index only, so it is copied as it is. Returns the input when nothing changed.
   */
  static byte[] jetify(byte[] cls, String where) throws IOException {
    // ISO-8859-1 maps each byte to one char, so the raw bytes can be searched for an ASCII name
    // without decoding; a class with no match is returned untouched.
    String all = new String(cls, StandardCharsets.ISO_8859_1);
    if (!OLD_TYPE.matcher(all).find()) {
      return cls;
    }
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(cls));
    ByteArrayOutputStream bytes = new ByteArrayOutputStream(cls.length + 256);
    DataOutputStream out = new DataOutputStream(bytes);
    out.writeInt(in.readInt()); // magic
    out.writeInt(in.readInt()); // minor, major
    int count = in.readUnsignedShort();
    out.writeShort(count);
    boolean changed = false;
    // The pool count is one more than the number of slots, so indexes run from 1 to count-1.
    for (int i = 1; i < count; i++) {
      int tag = in.readUnsignedByte();
      out.writeByte(tag);
      switch (tag) {
        case 1 -> {
          // readUTF and writeUTF use the class file's own Utf8 layout (two-byte length, modified
          // UTF-8), so a renamed string is written with its new length.
          String s = in.readUTF();
          String t = jetifyNames(s, where);
          changed |= !t.equals(s);
          out.writeUTF(t);
        }
        // Entries that are a single two-byte index: Class, String, MethodType, Module and Package.
        case 7, 8, 16, 19, 20 -> out.writeShort(in.readUnsignedShort());
        case 15 -> { out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); }
        // Four-byte entries: Integer, Float, the field, method and interface-method refs,
        // NameAndType, Dynamic and InvokeDynamic.
        case 3, 4, 9, 10, 11, 12, 17, 18 -> out.writeInt(in.readInt());
        // Long and Double take eight bytes and two pool slots, so the index skips one.
        case 5, 6 -> { out.writeLong(in.readLong()); i++; }
        default -> throw new IOException("constant pool tag " + tag + " in " + where);
      }
    }
    if (!changed) {
      return cls;
    }
    // Everything after the pool refers to it only by index, so the rest is copied unchanged.
    in.transferTo(out);
    out.flush();
    return bytes.toByteArray();
  }

  /**
   * Support-library type names in s, as internal (android/support/v4/view/ViewCompat, also inside
   * descriptors and signatures) or dotted names (a layout's tag, a Class.forName string), mapped
   * to androidx; nested classes keep their $ tail. Names not in the map stay as they are.
   */
  static String jetifyNames(String s, String where) {
    if (!s.contains("android/") && !s.contains("android.")) {
      return s;
    }
    return OLD_TYPE.matcher(s).replaceAll(r -> {
      String sep = r.group(1);
      // Map keys are in internal form, so a dotted match is converted before lookup.
      String type = r.group().replace('.', '/');
      int dollar = type.indexOf('$');
      // Only the outer class is looked up: for android/support/v4/view/ViewCompat$Impl the key is
      // android/support/v4/view/ViewCompat, and $Impl is appended to the mapped name.
      String outer = dollar < 0 ? type : type.substring(0, dollar);
      String to = JETIFIER_TYPES.get(outer);
      if (to == null) {
        if (sep.equals("/")) { // a dotted miss is as likely a key like android.support.FILE_PROVIDER_PATHS
          // where has the form NAME: path, so only the AAR name is kept.
          UNMAPPED.add(r.group() + " (" + where.split(":")[0] + ")");
        }
        return Matcher.quoteReplacement(r.group());
      }
      to = dollar < 0 ? to : to + type.substring(dollar);
      // The result keeps the form of the input: a dotted match gets dots back.
      return Matcher.quoteReplacement(sep.equals(".") ? to.replace('/', '.') : to);
    });
  }

  static List<Path> list(Path dir) throws IOException {
    if (!Files.isDirectory(dir)) {
      return List.of();
    }
    try (Stream<Path> s = Files.list(dir)) {
      // Sorted so that runs repeat exactly and the overlay order stays fixed.
      return s.filter(x -> x.toString().endsWith(".aar")).sorted().toList();
    }
  }

  static byte[] read(ZipFile zip, ZipEntry entry) throws IOException {
    try (InputStream in = zip.getInputStream(entry)) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      in.transferTo(out);
      return out.toByteArray();
    }
  }

  static String text(byte[] b) {
    return new String(b, StandardCharsets.UTF_8);
  }

  static void deleteTree(Path dir) throws IOException {
    if (Files.exists(dir)) {
      try (Stream<Path> s = Files.walk(dir)) {
        // In reverse order each path comes before its parent, so a folder is emptied before it is
        // deleted.
        s.sorted(Comparator.reverseOrder()).forEach(x -> x.toFile().delete());
      }
    }
  }
}
