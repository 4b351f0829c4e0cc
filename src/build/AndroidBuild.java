// Build step that Maven runs (exec, generate-sources) before the compilers:
// 1. links src/main/java (less the pom's exclude list) and stubs/ into target/src-main, the one source root
//    that kotlinc and javac compile, so both honour the same excludes;
// 2. unpacks the AARs that maven-dependency-plugin copied to target/aar/{main,test}: their classes go to
//    target/classes or target/test-classes, their res/ is rewritten for Debian's aapt v1 and API 29's framework;
// 3. merges the library manifests into the app's, runs aapt once (R for the app and its extra packages, the
//    resource apk, R.txt), writes each library's R from its R.txt with the linked ids, and tells Robolectric
//    where the apk and manifest are (test_config.properties).
// Options: basedir=, framework=, extraPackages= (comma list), exclude= (repeatable), verbose=1.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

public class AndroidBuild {
    /**
     * Highest API level whose resources are kept: rewriteRes skips any resource folder whose -vNN
     * qualifier is above it, such as values-v31 or drawable-v30.
     */
    static final int FRAMEWORK_API = 29;
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    /**
     * Set once by main from basedir= before any step runs. Every other method resolves its paths
     * from these, so none of them may be called before main has set them.
     */
    static Path base, target, work;
    static boolean verbose;
    /**
     * Filled by readFramework and read by rewriteValues, rewriteXml and missingFramework, so it
     * must be loaded before any res folder is rewritten. An empty set would make them drop every
     * android: attribute and style item.
     */
    static Set<String> framework = new HashSet<>(); // "type/name" of every framework resource

    public static void main(String[] args) throws Exception {
        Map<String, String> opt = new HashMap<>();
        List<String> excludes = new ArrayList<>();
        // Each exclude= argument is trimmed and added to the list, so it can repeat. Every other
        // argument is split at its first '=' into the map, and a repeated key keeps its last
        // value. An argument with no '=' makes substring throw, so every argument needs one.
        for (String a : args) {
            int i = a.indexOf('=');
            if (a.startsWith("exclude=")) excludes.add(a.substring(i + 1).trim());
            else opt.put(a.substring(0, i), a.substring(i + 1));
        }
        base = Paths.get(opt.get("basedir")).toAbsolutePath();
        target = base.resolve("target");
        work = target.resolve("android");
        verbose = "1".equals(opt.get("verbose"));
        long t0 = System.currentTimeMillis();
        // The order is required. Sources and class folders come first, then the framework names,
        // then mergeManifests, which also unpacks every AAR into work/aar. Next aapt reads those
        // unpacked res folders and writes R.txt, and libraryRs reads that R.txt last.
        linkSources(excludes);
        List<Path> mainAars = aars("main"), testAars = aars("test");
        extractClasses(mainAars, target.resolve("classes"));
        extractClasses(testAars, target.resolve("test-classes"));
        // Main AARs come before test AARs, and this list order is the order of their -S folders in
        // the aapt call.
        List<Path> all = new ArrayList<>(mainAars);
        all.addAll(testAars);
        // This is the framework apk path; the static set of the same name is filled from it on the
        // next line.
        String framework = opt.get("framework");
        readFramework(framework);
        String manifest = mergeManifests(all);
        // Read from the merged text, where ${applicationId} is already replaced. The first
        // package="…" that follows whitespace belongs to the root element, because the root is
        // written before any child.
        String pkg = attr(manifest, "package");
        // With no option the split yields one empty string, which removeIf drops, so aapt gets no
        // --extra-packages flag. For example "a.b,,c.d" gives [a.b, c.d].
        List<String> extra = new ArrayList<>(Arrays.asList(opt.getOrDefault("extraPackages", "").split(",")));
        extra.removeIf(String::isBlank);
        aapt(all, framework, pkg, extra);
        libraryRs(all, pkg, extra);
        // Written under test-classes, so the file sits on the test class path at
        // com/android/tools/test_config.properties.
        Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_resource_apk=" + work.resolve("resources.ap_") + "\nandroid_merged_manifest="
                + work.resolve("AndroidManifest.xml") + "\nandroid_custom_package=" + pkg + "\n");
        System.out.println("[android-build] done in " + (System.currentTimeMillis() - t0) + " ms");
    }

    // ---- 1. sources ----
    static void linkSources(List<String> excludes) throws IOException {
        // src-main is rebuilt from nothing on every run, so files removed or newly excluded since
        // the last run do not linger as links.
        Path out = target.resolve("src-main");
        deleteTree(out);
        Path src = base.resolve("src/main/java");
        List<PathMatcher> matchers = new ArrayList<>();
        // One counter per exclude pattern, counted over all files, feeds the warning for patterns
        // that match nothing.
        int[] hits = new int[excludes.size()];
        for (String e : excludes)
            matchers.add(FileSystems.getDefault().getPathMatcher("glob:" + (e.endsWith("/") ? e + "**" : e)));
        int kept = 0, total = 0;
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                Path rel = src.relativize(f);
                total++;
                boolean ex = false;
                // Every matcher is tried with no early exit, so a file matched by two overlapping
                // patterns counts toward both, and neither is reported as matching nothing.
                for (int i = 0; i < matchers.size(); i++)
                    if (matchers.get(i).matches(rel)) { hits[i]++; ex = true; }
                if (ex) continue;
                link(f, out.resolve(rel.toString()));
                kept++;
            }
        }
        for (int i = 0; i < excludes.size(); i++)
            if (hits[i] == 0) System.out.println("[android-build] WARNING: exclude matches nothing: " + excludes.get(i));
        Path stubs = base.resolve("stubs");
        int stubCount = 0;
        // Stubs are linked into the same tree after the project files, and only a kept project
        // file blocks one. A stub may therefore take the place of an excluded file but never of a
        // kept one. NOFOLLOW_LINKS tests the link already made at that path, not its target.
        if (Files.isDirectory(stubs)) try (Stream<Path> s = Files.walk(stubs)) {
            for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                Path dest = out.resolve(stubs.relativize(f).toString());
                if (Files.exists(dest, LinkOption.NOFOLLOW_LINKS)) throw new IllegalStateException("stub shadows a project file: " + dest);
                link(f, dest);
                stubCount++;
            }
        }
        // The Hilt root component is generated by Dagger's processor from SupportApplication_HiltComponents, in a
        // javac step of its own that also compiles the Application's Hilt base (the one class that names it).
        Path hilt = target.resolve("src-hilt");
        // src-hilt is also cleared on each run. A file is linked there only when it made it into
        // src-main, and the link points at the copy under src/main/java.
        deleteTree(hilt);
        for (String f : List.of("com/zendesk/android/SupportApplication_HiltComponents.java", "com/zendesk/android/Hilt_SupportApplication.java"))
            if (Files.exists(out.resolve(f), LinkOption.NOFOLLOW_LINKS)) link(src.resolve(f), hilt.resolve(f));
        System.out.println("[android-build] sources in the build: " + kept + " of " + total + " first-commit files, plus " + stubCount + " stand-in files");
    }

    /**
     * createSymbolicLink throws if the destination exists, which is why linkSources clears its
     * output folders first. The links hold absolute paths because base was made absolute.
     */
    static void link(Path from, Path to) throws IOException {
        Files.createDirectories(to.getParent());
        Files.createSymbolicLink(to, from);
    }

    // ---- 2. AARs ----
    static List<Path> aars(String kind) throws IOException {
        // A missing folder means no AARs of that kind, and the empty list then flows through every
        // later step.
        Path dir = target.resolve("aar").resolve(kind);
        if (!Files.isDirectory(dir)) return new ArrayList<>();
        // pom order (consumers first) decides resource priority
        String pom = Files.readString(base.resolve("pom.xml"));
        // The three tags must stand next to each other with nothing between them.
        // "<groupId>g</groupId><artifactId>a</artifactId><version>1</version>" yields the file
        // name "g.a-1.aar".
        Matcher m = Pattern.compile("<groupId>([^<]+)</groupId><artifactId>([^<]+)</artifactId><version>([^<]+)</version>").matcher(pom);
        List<String> order = new ArrayList<>();
        while (m.find()) order.add(m.group(1) + "." + m.group(2) + "-" + m.group(3) + ".aar");
        try (Stream<Path> s = Files.list(dir)) {
            // Files not named in the pom sort after all named ones. Ties fall back to the full
            // path string, so the order is the same on every run.
            return s.filter(p -> p.toString().endsWith(".aar")).sorted(Comparator.comparingInt((Path p) -> {
                int i = order.indexOf(p.getFileName().toString());
                return i < 0 ? Integer.MAX_VALUE : i;
            }).thenComparing(Path::toString)).collect(Collectors.toList());
        }
    }

    static void extractClasses(List<Path> aars, Path out) throws IOException {
        Path stamp = out.resolve("META-INF/aar-classes.stamp"), listing = out.resolve("META-INF/aar-classes.files");
        StringBuilder sig = new StringBuilder();
        // The signature has one "name size" line per AAR in list order. Adding, removing,
        // reordering or resizing an AAR forces a fresh extraction; a replacement with the same
        // name and size does not.
        for (Path a : aars) sig.append(a.getFileName()).append(' ').append(Files.size(a)).append('\n');
        if (Files.exists(stamp) && Files.readString(stamp).equals(sig.toString())) return;
        // Only the files listed by the previous extraction are deleted. Classes from an AAR that
        // is gone disappear, while compiled project classes in the same folder stay.
        if (Files.exists(listing))
            for (String l : Files.readAllLines(listing)) Files.deleteIfExists(out.resolve(l));
        Map<String, ByteArrayOutputStream> services = new TreeMap<>();
        Set<String> written = new TreeSet<>();
        for (Path a : aars) {
            try (ZipFile z = new ZipFile(a.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    // Only classes.jar and jars under libs/ are read, and each is streamed from
                    // inside the AAR without being written to disk.
                    if (!(n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))) continue;
                    try (ZipInputStream in = new ZipInputStream(z.getInputStream(e))) {
                        for (ZipEntry je; (je = in.getNextEntry()) != null; ) {
                            String jn = je.getName();
                            // Entries that describe a jar as a whole rather than its content are
                            // skipped: folders, module descriptors, the jar manifest and signature
                            // files.
                            if (je.isDirectory() || jn.endsWith("module-info.class") || jn.equals("META-INF/MANIFEST.MF")
                                    || jn.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
                            byte[] data = in.readAllBytes();
                            // Service files from every jar are appended into one buffer per name,
                            // each followed by a newline. This keeps the providers of all jars,
                            // not only the first jar's.
                            if (jn.startsWith("META-INF/services/")) {
                                ByteArrayOutputStream b = services.computeIfAbsent(jn, k -> new ByteArrayOutputStream());
                                b.write(data);
                                b.write('\n');
                                continue;
                            }
                            // The first jar to supply a path wins, and later copies of the same
                            // class or resource are skipped, so AAR list order decides duplicates.
                            if (!written.add(jn)) continue;
                            Path f = out.resolve(jn);
                            Files.createDirectories(f.getParent());
                            Files.write(f, data);
                        }
                    }
                }
            }
        }
        // Services are written only after every jar has been read. The TreeMap writes them in name
        // order, and adding them to written puts them in the listing for the next cleanup.
        for (Map.Entry<String, ByteArrayOutputStream> s : services.entrySet()) {
            Path f = out.resolve(s.getKey());
            Files.createDirectories(f.getParent());
            Files.write(f, s.getValue().toByteArray());
            written.add(s.getKey());
        }
        Files.createDirectories(stamp.getParent());
        Files.write(listing, written);
        // The stamp is written last, so a run that fails midway leaves no matching stamp and the
        // next run extracts again.
        Files.writeString(stamp, sig.toString());
        System.out.println("[android-build] " + aars.size() + " AARs: " + written.size() + " class-path files in " + base.relativize(out));
    }

    // ---- 3. resources ----
    static void readFramework(String apk) throws Exception {
        // Standard error is merged into the output, so reading one stream drains everything and
        // the process cannot block on a full second pipe.
        Process p = new ProcessBuilder("aapt", "dump", "resources", apk).redirectErrorStream(true).start();
        // A dump line containing "spec resource 0x… android:style/Theme.Material:" adds
        // "style/Theme.Material". The lazy name group stops at the first colon.
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z-]+)/(\\S+?):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String l; (l = r.readLine()) != null; ) {
                Matcher m = spec.matcher(l);
                if (m.find()) framework.add(m.group(1) + "/" + m.group(2));
            }
        }
        p.waitFor();
    }

    /**
     * Maps "lib-1.0.aar" to work/aar/lib-1.0. mergeManifests, aapt and libraryRs all find an AAR's
     * unpacked files through this one mapping.
     */
    static Path unpacked(Path aar) {
        return work.resolve("aar").resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
    }

    static String mergeManifests(List<Path> aars) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        // Namespace awareness is needed for getLocalName and getAttributeNS; without it the tag
        // tests below would see null names.
        f.setNamespaceAware(true);
        Document app = f.newDocumentBuilder().parse(base.resolve("src/main/AndroidManifest.xml").toFile());
        Element root = app.getDocumentElement();
        String pkg = root.getAttribute("package");
        // Throws if the app manifest has no <application> element.
        Element application = first(root, "application");
        Map<String, Element> components = new HashMap<>();
        // Components are keyed by android:name exactly as the app manifest writes it, while
        // library names are made absolute before lookup.
        for (Element c : children(application)) components.put(c.getAttributeNS(ANDROID_NS, "name"), c);
        Set<String> perms = new HashSet<>();
        // Seeded with the app's own uses-permission names. Library permission and uses-permission
        // elements then share this one set.
        for (Element c : children(root)) if (c.getLocalName().equals("uses-permission")) perms.add(c.getAttributeNS(ANDROID_NS, "name"));
        for (Path aar : aars) {
            Path dir = unpacked(aar);
            // AARs are unpacked here, so mergeManifests must run before aapt and libraryRs, which
            // read the unpacked folders.
            unzip(aar, dir);
            Path mf = dir.resolve("AndroidManifest.xml");
            if (!Files.exists(mf)) continue;
            Document lib = f.newDocumentBuilder().parse(mf.toFile());
            Element lroot = lib.getDocumentElement();
            String lpkg = lroot.getAttribute("package");
            for (Element c : children(lroot)) {
                String tag = c.getLocalName();
                // perms.add returns false for a name already seen. Each permission name is
                // therefore inserted once, ahead of <application>, by whichever library declares
                // it first.
                if ((tag.equals("uses-permission") || tag.equals("permission")) && perms.add(c.getAttributeNS(ANDROID_NS, "name")))
                    root.insertBefore(app.importNode(c, true), application);
                if (!tag.equals("application")) continue;
                // Only android: attributes of a library's <application> are copied, and only those
                // the merged element still lacks. The app's values always win, and an earlier AAR
                // wins over a later one.
                NamedNodeMap attrs = c.getAttributes();
                for (int i = 0; i < attrs.getLength(); i++) {
                    Attr a = (Attr) attrs.item(i);
                    if (ANDROID_NS.equals(a.getNamespaceURI()) && !application.hasAttributeNS(ANDROID_NS, a.getLocalName()))
                        application.setAttributeNS(ANDROID_NS, "android:" + a.getLocalName(), a.getValue());
                }
                for (Element comp : children(c)) {
                    String name = comp.getAttributeNS(ANDROID_NS, "name");
                    // A relative name is made absolute with the library's own package, so ".Foo"
                    // in package "a.lib" becomes "a.lib.Foo". It is written back before import so
                    // it stays correct under the app's package.
                    if (name.startsWith(".")) name = lpkg + name;
                    comp.setAttributeNS(ANDROID_NS, "android:name", name);
                    Element have = components.get(name);
                    // A new name adds the whole element. A name already present, from the app or
                    // an earlier AAR, only gains the library element's children, and the library's
                    // attributes on it are dropped.
                    if (have == null) components.put(name, (Element) application.appendChild(app.importNode(comp, true)));
                    else for (Element md : children(comp)) have.appendChild(app.importNode(md, true));
                }
            }
        }
        // Runs on the whole merged tree, so tools attributes brought in from libraries are removed
        // too.
        stripTools(root);
        StringWriter w = new StringWriter();
        var t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        t.transform(new DOMSource(app), new StreamResult(w));
        // Every ${applicationId} anywhere in the text is replaced by the app's package. aapt later
        // reads the file written here.
        String merged = w.toString().replace("${applicationId}", pkg);
        Files.createDirectories(work);
        Files.writeString(work.resolve("AndroidManifest.xml"), merged);
        return merged;
    }

    static void stripTools(Element e) {
        NamedNodeMap attrs = e.getAttributes();
        // Walks backwards because removing an attribute shifts the later indexes of the live
        // NamedNodeMap.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) attrs.item(i);
            // Removes both the attributes in the tools namespace and the xmlns:tools declaration
            // itself.
            if ("http://schemas.android.com/tools".equals(a.getNamespaceURI()) || a.getName().equals("xmlns:tools"))
                e.removeAttributeNode(a);
        }
        for (Element c : children(e)) stripTools(c);
    }

    static List<Element> children(Element e) {
        List<Element> l = new ArrayList<>();
        // Returns a snapshot of element children only, skipping text and comments, so callers can
        // append to the tree while looping.
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) l.add((Element) n);
        return l;
    }

    static Element first(Element e, String tag) {
        return children(e).stream().filter(c -> c.getLocalName().equals(tag)).findFirst().orElseThrow();
    }

    static String attr(String xml, String name) {
        // The name must follow whitespace, so "android:package" cannot match "package". Returns
        // the first match in the text, or null when there is none.
        Matcher m = Pattern.compile("\\s" + name + "=\"([^\"]+)\"").matcher(xml);
        return m.find() ? m.group(1) : null;
    }

    static void unzip(Path zip, Path dir) throws IOException {
        Path stamp = dir.resolve(".unpacked");
        // The stamp holds the AAR's byte size, and an equal size skips unpacking entirely.
        if (Files.exists(stamp) && Files.readString(stamp).equals(String.valueOf(Files.size(zip)))) return;
        deleteTree(dir);
        try (ZipFile z = new ZipFile(zip.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                // Jars are skipped because extractClasses reads them straight from the AAR.
                if (e.isDirectory() || e.getName().endsWith(".jar")) continue;
                Path f = dir.resolve(e.getName()).normalize();
                // An entry whose normalized path leaves dir, such as "../x", is skipped.
                if (!f.startsWith(dir)) continue;
                Files.createDirectories(f.getParent());
                try (InputStream in = z.getInputStream(e)) { Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING); }
            }
        }
        // Written last, so an interrupted unpack is redone on the next run.
        Files.writeString(stamp, String.valueOf(Files.size(zip)));
    }

    /**
     * Matches a version qualifier at the end of a folder name or before another '-'. "values-v31"
     * gives 31 and "values-night-v21" gives 21.
     */
    static final Pattern VERSION = Pattern.compile("-v(\\d+)(?:$|-)");

    /** Copies a res folder, rewritten for aapt v1 and the API 29 framework. */
    static void rewriteRes(Path from, Path to) throws IOException {
        deleteTree(to);
        Map<String, String> macros = new HashMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(from)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        // Macros are gathered from every values folder before any file is written, since one file
        // may use a macro defined in another. A name defined twice keeps the last one read.
        for (Path f : files)
            if (f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml")) {
                Matcher m = macro.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        for (Path f : files) {
            String folder = f.getParent().getFileName().toString();
            Matcher v = VERSION.matcher(folder);
            if (v.find() && Integer.parseInt(v.group(1)) > FRAMEWORK_API) continue;
            Path out = to.resolve(from.relativize(f).toString());
            Files.createDirectories(out.getParent());
            // Non-XML files, such as images, are copied byte for byte.
            if (!f.toString().endsWith(".xml")) { Files.copy(f, out); continue; }
            String x = Files.readString(f);
            // Up to three passes let a macro whose value is another macro reference resolve
            // through three levels. Only element text ending at '<' and whole quoted attribute
            // values are replaced. With m = "@string/x", android:text="@macro/m" becomes
            // android:text="@string/x".
            for (int i = 0; i < 3 && x.contains("@macro/"); i++)
                for (Map.Entry<String, String> m : macros.entrySet()) x = x.replace("@macro/" + m.getKey() + "<", m.getValue() + "<").replace("\"@macro/" + m.getKey() + "\"", "\"" + m.getValue() + "\"");
            // Files in a values folder get resource-table rewrites; all other XML gets attribute
            // rewrites.
            x = folder.startsWith("values") ? rewriteValues(x) : rewriteXml(x);
            Files.writeString(out, x);
        }
    }

    static boolean missingFramework(String s) {
        // Finds every @android:type/name and ?android:name reference. A reference with no type
        // counts as an attribute, so "?android:colorAccent" checks "attr/colorAccent" and
        // "@android:color/white" checks "color/white".
        Matcher m = Pattern.compile("[@?]android:(?:(\\w+)/)?([\\w.]+)").matcher(s);
        while (m.find()) {
            String type = m.group(1) == null ? "attr" : m.group(1);
            // One unknown reference is enough to report the whole value as missing.
            if (!framework.contains(type + "/" + m.group(2))) return true;
        }
        return false;
    }

    static String rewriteValues(String x) {
        // Macro definitions are removed because rewriteRes has already inlined their values.
        x = x.replaceAll("<macro name=[^>]*>[^<]*</macro>", "");
        // The backreference makes each block end at its own closing tag, and the whole block, body
        // included, is removed.
        x = x.replaceAll("(?s)<(overlayable|staging-public-group|staging-public-group-final)\\b.*?</\\1>", "");
        // Both id forms become <item type="id" name="x"/>, and any body text of the long form is
        // dropped.
        x = x.replaceAll("<id name=(\"[^\"]+\")\\s*/>", "<item type=\"id\" name=$1/>");
        x = x.replaceAll("<id name=(\"[^\"]+\")>[^<]*</id>", "<item type=\"id\" name=$1/>");
        // A dimen whose value ends in '%' becomes a fraction item: <dimen name="w">50%</dimen>
        // turns into <item type="dimen" format="fraction" name="w">50%</item>.
        x = x.replaceAll("<dimen name=(\"[^\"]+\")>([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=$1>$2</item>");
        // style items: framework attributes or values that API 29 lacks
        StringBuilder sb = new StringBuilder();
        // Matches only items whose first attribute is name, so the type="id" and fraction items
        // made above are never inspected.
        Matcher m = Pattern.compile("(?s)<item name=\"([^\"]+)\"[^>]*?(?:/>|>(.*?)</item>)").matcher(x);
        while (m.find()) {
            String name = m.group(1), val = m.group(2) == null ? "" : m.group(2);
            // "android:" is eight characters long, so "android:foo" is looked up as "attr/foo".
            // The item is also dropped when its value references a framework resource the set
            // lacks.
            boolean drop = (name.startsWith("android:") && !framework.contains("attr/" + name.substring(8))) || missingFramework(val);
            // quoteReplacement stops '$' and '\' in the kept text from being read as group
            // references.
            m.appendReplacement(sb, drop ? "" : Matcher.quoteReplacement(m.group()));
        }
        m.appendTail(sb);
        x = sb.toString();
        // styleables: no format on android: attrs, no attrs API 29 lacks, no duplicates
        sb = new StringBuilder();
        m = Pattern.compile("(?s)(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)").matcher(x);
        Pattern a = Pattern.compile("(?s)<attr\\b[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)");
        while (m.find()) {
            // seen starts empty for each declare-styleable. A name repeated inside one styleable
            // is dropped, while the same name in another styleable is kept.
            Set<String> seen = new HashSet<>();
            StringBuilder body = new StringBuilder();
            Matcher am = a.matcher(m.group(2));
            while (am.find()) {
                String name = am.group(1);
                String el = am.group();
                // A kept android: attr is cut down to a bare reference, so <attr
                // name="android:textColor" format="color"/> becomes <attr
                // name="android:textColor"/>. Other attrs keep their format and children on first
                // use.
                if (name.startsWith("android:")) {
                    if (!framework.contains("attr/" + name.substring(8)) || !seen.add(name)) el = "";
                    else el = "<attr name=\"" + name + "\"/>";
                } else if (!seen.add(name)) el = "";
                am.appendReplacement(body, Matcher.quoteReplacement(el));
            }
            am.appendTail(body);
            m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + body + m.group(3)));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static String rewriteXml(String x) {
        // Every @id/ reference becomes @+id/, so each referenced id is also declared wherever it
        // is used.
        x = x.replace("\"@id/", "\"@+id/");
        StringBuilder sb = new StringBuilder();
        // Matches each android: attribute together with its leading whitespace, so a dropped
        // attribute leaves no gap. Attributes in other namespaces are untouched.
        Matcher m = Pattern.compile("\\s(android:([\\w]+))=\"([^\"]*)\"").matcher(x);
        while (m.find()) {
            boolean drop = !framework.contains("attr/" + m.group(2)) || missingFramework(m.group(3));
            m.appendReplacement(sb, drop ? "" : Matcher.quoteReplacement(m.group()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static void aapt(List<Path> aars, String frameworkApk, String pkg, List<String> extra) throws Exception {
        // -m puts R.java under package folders, and --auto-add-overlay lets resources that exist
        // only in later -S folders be added. --output-text-symbols writes the work/R.txt that
        // libraryRs reads.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", work.resolve("AndroidManifest.xml").toString(), "-I", frameworkApk,
                "-J", target.resolve("generated-sources/r").toString(), "-F", work.resolve("resources.ap_").toString(),
                "--output-text-symbols", work.toString()));
        // aapt takes the extra packages joined by ':' and writes an R with the same ids for each.
        if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extra)); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        Path appRes = base.resolve("src/main/res");
        // The app's res is rewritten on every run and passed first, ahead of all AARs.
        if (Files.isDirectory(appRes)) {
            rewriteRes(appRes, work.resolve("res/app"));
            cmd.add("-S"); cmd.add(work.resolve("res/app").toString());
        }
        for (Path aar : aars) {
            Path res = unpacked(aar).resolve("res");
            if (!Files.isDirectory(res)) continue;
            Path out = work.resolve("res").resolve(unpacked(aar).getFileName());
            Path stamp = work.resolve("res-stamps").resolve(out.getFileName());
            // An AAR's res is rewritten only once, because only the stamp's existence is checked.
            // A changed AAR with the same file name, or a changed framework, keeps the old rewrite
            // until its stamp is deleted.
            if (!Files.exists(stamp)) { rewriteRes(res, out); Files.createDirectories(stamp.getParent()); Files.writeString(stamp, ""); }
            cmd.add("-S"); cmd.add(out.toString());
        }
        // Cleared before aapt so R files for packages no longer built do not linger. libraryRs
        // writes into the same folder afterwards.
        deleteTree(target.resolve("generated-sources/r"));
        Files.createDirectories(target.resolve("generated-sources/r"));
        if (verbose) System.out.println(String.join(" ", cmd));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // The output is read to the end before waitFor, so aapt cannot stall on a full pipe.
        String outText = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        if (rc != 0 || verbose) System.out.println(outText);
        if (rc != 0) throw new IllegalStateException("aapt failed (" + rc + ")");
    }

    static void libraryRs(List<Path> aars, String pkg, List<String> extra) throws IOException {
        Map<String, String> ids = new HashMap<>(); // "type name" -> value
        // R.txt lines look like "int[] styleable Foo { … }". Splitting into at most four parts
        // keeps a spaced array value whole in p[3], keyed by "styleable Foo".
        for (String l : Files.readAllLines(work.resolve("R.txt"))) {
            String[] p = l.split(" ", 4);
            ids.put(p[1] + " " + p[2], p[3]);
        }
        Map<String, TreeMap<String, TreeSet<String>>> byPackage = new TreeMap<>(); // pkg -> type -> names
        for (Path aar : aars) {
            Path dir = unpacked(aar), rtxt = dir.resolve("R.txt"), mf = dir.resolve("AndroidManifest.xml");
            if (!Files.exists(rtxt) || !Files.exists(mf)) continue;
            String lpkg = attr(Files.readString(mf), "package");
            // Skips AARs with no package, and those whose package already got an R from aapt as
            // the app's package or an extra one.
            if (lpkg == null || lpkg.equals(pkg) || extra.contains(lpkg)) continue;
            // AARs that share a package add their names to one set, so one R is written per
            // package.
            var types = byPackage.computeIfAbsent(lpkg, k -> new TreeMap<>());
            for (String l : Files.readAllLines(rtxt)) {
                String[] p = l.split(" ", 4);
                // Array names are marked with "[]" so the writer below emits int[]. TreeSet order
                // makes the generated file identical on every run.
                if (p.length >= 3) types.computeIfAbsent(p[1], k -> new TreeSet<>()).add(p[2] + (p[0].equals("int[]") ? "[]" : ""));
            }
        }
        int missing = 0;
        for (var e : byPackage.entrySet()) {
            StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (var t : e.getValue().entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (String n : t.getValue()) {
                    boolean array = n.endsWith("[]");
                    String name = array ? n.substring(0, n.length() - 2) : n;
                    String v = ids.get(t.getKey() + " " + name);
                    // Falls back on the name without "_android_", so "Foo_android_text" is retried
                    // as "Foo_text".
                    if (v == null && name.contains("_android_")) v = ids.get(t.getKey() + " " + name.replace("_android_", "_"));
                    // A name missing from the linked table still gets a field, 0 or an empty
                    // array, so library code that names it compiles. Each such name is counted for
                    // the summary.
                    if (v == null) { missing++; if (array) v = "{ }"; else v = "0"; }
                    // Values are copied verbatim, which works because R.txt writes arrays in brace
                    // form, which Java accepts as an array initializer.
                    sb.append("    public static ").append(array ? "final int[] " : "final int ").append(name).append(" = ").append(v).append(";\n");
                }
                sb.append("  }\n");
            }
            Path out = target.resolve("generated-sources/r").resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.append("}\n").toString());
        }
        System.out.println("[android-build] R for " + byPackage.size() + " library packages (" + missing + " names not in the linked table)");
    }

    static void deleteTree(Path p) throws IOException {
        // NOFOLLOW_LINKS makes a dangling link still count as existing.
        if (!Files.exists(p, LinkOption.NOFOLLOW_LINKS)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Files.walk does not follow links by default, so the links in src-main are removed
            // while the project files they point to stay. Reverse order deletes children before
            // their folders.
            for (Path f : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
        }
    }
}
