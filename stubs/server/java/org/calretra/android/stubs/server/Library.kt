// Stand-in for the app's content server, not the real one: the content of one language host, made
// from the data files under server/ on the test classpath, and the queries the endpoints run on it.
package org.calretra.android.stubs.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** Writes and reads plain JSON values: maps, lists, strings, numbers and booleans. */
internal val JSON: JsonAdapter<Any> = Moshi.Builder().build().adapter(Any::class.java)

/** A JSON object of the given fields, leaving out those whose value is null. */
internal fun json(vararg fields: Pair<String, Any?>): Map<String, Any?> = fields.filter { it.second != null }.toMap()

internal fun now(): Long = System.currentTimeMillis() / 1000

private val IMAGE = listOf("280xAuto", "420x280", "560xAuto", "720x480", "1080x720", "2040x1360")
private val THUMBNAIL = listOf("50x50", "72x72", "100x100", "108x108", "144x144", "216x216", "256x256", "384x384", "512x512", "768x768")
private val COVER = listOf("100x153", "130x200", "136x209", "200x308", "204x313", "260x400", "272x417", "400x615", "408x626", "768x1179", "1613x2475")

/** Daily readings and Masses exist from this many days before today to this many days after it. */
private const val DAYS_BEFORE = 10
private const val DAYS_AFTER = 14

/**
 * Records take the forms the app's generated Moshi adapters read: their JSON names, JsonStringDate
 * dates as strings of epoch seconds, JsonLongDate dates as numbers, and the primitive Boolean
 * fields that go through the app's BooleanAdapter ("locked", "partners") as "true"/"false".
 * Media URLs are absolute, on this host.
 */
internal class Library(private val lang: String, baseUrl: String) {
    private val base = baseUrl.trimEnd('/')
    private val zone = ZoneId.systemDefault()

    /** Every record is stamped with the time it was made; an updates endpoint returns those stamped at or after its start. */
    private val made = now()
    private val media = HashMap<String, () -> ByteArray>()
    private val sortOrder = HashMap<Int, Int>()
    private val categoryName = HashMap<Int, String>()
    private val byCategory = compareBy<Art>({ sortOrder[it.category] ?: Int.MAX_VALUE }, { it.id })
    private val articles = ArrayList<Art>()
    private val issueList = ArrayList<Iss>()
    private val groups: Map<String, List<Map<String, Any?>>>
    private val days: List<Day>
    private val musicCollection: Map<String, Any?>

    private class Art(val id: String, val category: Int, val date: Long, val issue: String?, val json: Map<String, Any?>)
    private class Iss(val date: Long, val json: Map<String, Any?>)
    private class Day(val date: Long, val reading: Map<String, Any?>, val mass: Map<String, Any?>)

    init {
        groups = readJson("categories.json").obj(lang).mapValues { (group, list) ->
            (list as List<*>).map { it.obj() }.map {
                sortOrder[it.int("id")] = it.int("sort_order")
                categoryName[it.int("id")] = it.str("name")
                json("name" to it.str("name"), "slug" to it.str("slug"), "id" to it.int("id"),
                    "sort_order" to it.int("sort_order"), "type" to group, "lang" to lang)
            }
        }
        for (a in readJson("articles.json").list(lang)) articles += article(a, daysAgo(a.int("days_ago")), null, a.str("body"))
        for (i in readJson("issues.json").list(lang)) issueList += issue(i)
        val templates = readJson("days.json").obj(lang)
        val today = LocalDate.now(zone)
        days = (-DAYS_BEFORE..DAYS_AFTER).map { day(today.plusDays(it.toLong()), templates) }
        musicCollection = music(readJson("music.json").obj(lang))
    }

    fun categories(group: String) = groups[group].orEmpty()

    fun readings(start: Long, end: Long, count: Int?) = days.filter { it.date in start..end }.limit(count).map { it.reading }

    fun readingUpdates(since: Long, count: Int?) = days.filter { made >= since }.limit(count).map { it.reading }

    fun masses(start: Long, end: Long, count: Int?) = days.filter { it.date in start..end }.limit(count).map { it.mass }

    fun massUpdates(since: Long, count: Int?) = days.filter { made >= since }.limit(count).map { it.mass }

    fun articleUpdates(since: Long) = articles.filter { made >= since }.sortedWith(byCategory).map { it.json }

    /** The category's articles after lastId, in id order; currentOnly leaves out those dated after now. */
    fun articlesInCategory(category: Int, lastId: String?, count: Int?, currentOnly: Boolean) = articles
        .filter { it.category == category && (lastId.isNullOrEmpty() || it.id > lastId) && (!currentOnly || it.date <= now()) }
        .sortedBy { it.id }.limit(count).map { it.json }

    /** Latest first. */
    fun issues(count: Int?) = issueList.filter { it.date <= now() }.sortedByDescending { it.date }.limit(count).map { it.json }

    fun issueArticleUpdates(issue: String, since: Long, count: Int?) =
        articles.filter { it.issue == issue && made >= since }.sortedWith(byCategory).limit(count).map { it.json }

    fun exclusives() = musicCollection

    /** The bytes of a media path this host published, or null. */
    fun file(path: String): ByteArray? = media[path]?.invoke()

    private fun article(a: Map<String, Any?>, date: Long, issue: String?, body: String): Art {
        val id = a.str("id")
        val category = a.int("category")
        return Art(id, category, date, issue, json(
            "author" to a.optStr("author"), "body" to body, "summary" to a.optStr("summary"),
            "title" to a.str("title"), "subtitle" to (a.optStr("subtitle") ?: ""),
            "thumbnail" to THUMBNAIL.associateWith { image(it, "t-$id") },
            "image" to mapOf("height" to "280") + IMAGE.associateWith { image(it, id) },
            "category_id" to category, "categoryName" to categoryName[category], "date" to date.toString(),
            "wau_uuid" to id, "locked" to a.bool("locked").toString()))
    }

    /** An issue, its articles (bodies from issue-<lang>-<uuid>.txt) and its zip. */
    private fun issue(i: Map<String, Any?>): Iss {
        val uuid = i.str("uuid")
        val date = daysAgo(i.int("days_ago"))
        val file = "issue-$lang-$uuid.txt"
        val bodies = readData(file).split(Regex("(?m)^## ")).drop(1)
            .associate { it.substringBefore('\n').trim() to it.substringAfter('\n').trim() }
        val own = i.list("articles")
            .map { article(it, date, uuid, bodies[it.str("id")] ?: error("no text for ${it.str("id")} in $file")) }
            .sortedWith(byCategory)
        articles += own
        val zipUrl = serve("/issues/$uuid.zip") { issueZip(uuid, i, own) }
        val rgb = i.str("background_color").removePrefix("#").toIntOrNull(16) ?: colour(uuid)
        return Iss(date, json(
            "content" to mapOf("ios" to zipUrl, "android" to zipUrl),
            "cover" to COVER.associateWith { image(it, "cover-$uuid", rgb) },
            "date" to date.toString(), "name" to i.str("name"), "title" to i.str("title"),
            "subtitle" to i.optStr("subtitle"), "cover_line" to i.str("cover_line"),
            "background_color" to i.str("background_color"), "wau_uuid" to uuid))
    }

    /**
     * The layout DownloadManager unpacks: <uuid>/manifest.json (a Manifest) and, in
     * <uuid>/assets_directory/, each article's image and thumbnail under the last segment of its URL.
     */
    private fun issueZip(uuid: String, i: Map<String, Any?>, own: List<Art>): ByteArray {
        val manifest = json("content" to i.str("title"), "name" to i.str("name"), "articles" to own.map { it.json })
        val entries = linkedMapOf("$uuid/manifest.json" to JSON.toJson(manifest).toByteArray())
        for (a in own) {
            entries["$uuid/assets_directory/${a.id}.png"] = png(420, 280, colour(a.id))
            entries["$uuid/assets_directory/t-${a.id}.png"] = png(100, 100, colour("t-${a.id}"))
        }
        return zip(entries)
    }

    /** A reading and a Mass dated 10:00 local time, from the template the day picks. */
    private fun day(day: LocalDate, templates: Map<String, Any?>): Day {
        val date = day.atTime(10, 0).atZone(zone).toEpochSecond()
        val readings = templates.list("readings")
        val t = readings[Math.floorMod(day.toEpochDay(), readings.size.toLong()).toInt()]
        val mass = templates.obj("mass")
        val stamp = day.format(DateTimeFormatter.BASIC_ISO_DATE)
        val files = mass.list("audio").mapIndexed { n, a ->
            val id = "dm-$lang-$stamp-${n + 1}"
            json("id" to id, "name" to a.str("name"), "url" to audio(id, a.int("seconds")),
                "length" to a.int("seconds").toFloat(), "tracking_id" to id, "sort_order" to n + 1,
                "subtitle" to t.str("title"))
        }
        val content = mass.list("content").map { if (it.bool("daily_reading")) it + ("content" to t.str("mass_reading")) else it }
        return Day(date,
            json("date" to date.toString(), "title" to t.str("title"), "verse" to t.str("verse"),
                "meditation" to json("quote" to t.str("quote"), "text" to t.str("text"),
                    "additional_verses" to t.optStr("additional_verses")),
                "mass_reading" to json("body_html" to t.str("mass_reading"))),
            json("date" to date, "title" to t.str("title"), "verse" to t.str("verse"),
                "audio" to mapOf("files" to files), "content" to content, "orderOfMass" to mass.obj("order_of_mass")))
    }

    private fun music(c: Map<String, Any?>) = json("collections" to listOf(json(
        "id" to c.str("id"), "title" to c.str("title"), "heading" to c.str("heading"),
        "items" to c.list("items").mapIndexed { n, it ->
            val id = it.str("id")
            json("id" to id, "url" to audio(id, it.int("seconds")), "name" to it.str("name"),
                "length" to it.int("seconds").toFloat(), "sort_order" to n + 1, "subtitle" to it.optStr("subtitle"),
                "icon" to mapOf("android" to mapOf("light" to image("96x96", "icon-$id"), "dark" to image("96x96", "icon-dark-$id"))))
        })))

    /** "Auto" heights follow the app's 2:3 image ratio. */
    private fun image(size: String, key: String, rgb: Int = colour(key)): String {
        val width = size.substringBefore('x').toInt()
        val height = size.substringAfter('x').toIntOrNull() ?: (width * 2 / 3)
        return serve("/img/$size/$key.png") { png(width, height, rgb) }
    }

    private fun audio(id: String, seconds: Int) = serve("/audio/$id.wav") { wav(seconds, 220 + Math.floorMod(id.hashCode(), 12) * 30) }

    private fun serve(path: String, make: () -> ByteArray): String {
        media[path] = make
        return base + path
    }

    private fun daysAgo(days: Int) = LocalDate.now(zone).minusDays(days.toLong()).atTime(8, 0).atZone(zone).toEpochSecond()
}

private fun readData(name: String): String =
    (Library::class.java.getResourceAsStream("/server/$name") ?: error("stand-in server data file missing: server/$name"))
        .use { it.readBytes().toString(Charsets.UTF_8) }

private fun readJson(name: String) = JSON.fromJson(readData(name)).obj()

private fun <T> List<T>.limit(count: Int?) = if (count == null) this else take(count.coerceAtLeast(0))

@Suppress("UNCHECKED_CAST")
private fun Any?.obj() = this as Map<String, Any?>
private fun Map<String, Any?>.obj(key: String) = this[key].obj()
private fun Map<String, Any?>.list(key: String) = (this[key] as List<*>).map { it.obj() }
private fun Map<String, Any?>.str(key: String) = this[key] as String
private fun Map<String, Any?>.optStr(key: String) = this[key] as String?
private fun Map<String, Any?>.int(key: String) = (this[key] as Number).toInt()
private fun Map<String, Any?>.bool(key: String) = this[key] as Boolean? ?: false
