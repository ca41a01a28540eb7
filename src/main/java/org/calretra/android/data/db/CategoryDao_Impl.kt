/*
 * Implements CategoryDao against the Room database, blocking the calling thread through
 * performBlocking. Inserts run a prepared INSERT OR REPLACE through a shared entity adapter inside
 * a write transaction; the type query binds its two parameters, resolves column positions by name,
 * then steps through rows building Category objects.
 */
package org.calretra.android.data.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import org.calretra.android.data.entity.Category

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST"])
public class CategoryDao_Impl(
  private val __db: RoomDatabase,
) : CategoryDao() {
  /**
   * Created once per DAO and reused for single and list inserts.
   */
  private val __insertAdapterOfCategory: EntityInsertAdapter<Category> = object :
      EntityInsertAdapter<Category>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `category` (`name`,`slug`,`id`,`sortOrder`,`type`,`lang`) VALUES (?,?,?,?,?,?)"

    // Positions 1 to 6 must follow the column order in the INSERT text; type is the only nullable
    // field and binds SQL NULL when absent.
    protected override fun bind(statement: SQLiteStatement, entity: Category) {
      statement.bindText(1, entity.name)
      statement.bindText(2, entity.slug)
      statement.bindLong(3, entity.id.toLong())
      statement.bindLong(4, entity.sortOrder.toLong())
      val _tmpType: String? = entity.type
      if (_tmpType == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpType)
      }
      statement.bindText(6, entity.lang)
    }
  }

  /**
   * Read-only false and in-transaction true, so a list insert stores every row or, if one fails,
   * none.
   */
  public override fun insert(category: Category): Unit = performBlocking(__db, false, true) {
      _connection ->
    __insertAdapterOfCategory.insert(_connection, category)
  }

  public override fun insertAll(categories: List<Category>): Unit = performBlocking(__db, false,
      true) { _connection ->
    __insertAdapterOfCategory.insert(_connection, categories)
  }

  public override fun getCategoriesByType(type: String, lang: String): List<Category> {
    val _sql: String = "SELECT * FROM category WHERE type = ? AND lang = ? ORDER BY id"
    // Read-only and outside a transaction, since it only selects.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, type)
        _argIndex = 2
        _stmt.bindText(_argIndex, lang)
        // Looked up once before the loop; a missing column throws instead of reading the wrong
        // field.
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfLang: Int = getColumnIndexOrThrow(_stmt, "lang")
        val _result: MutableList<Category> = mutableListOf()
        while (_stmt.step()) {
          val _item: Category
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpSlug: String
          _tmpSlug = _stmt.getText(_columnIndexOfSlug)
          val _tmpId: Int
          // Columns come back as Long and are narrowed with toInt, which keeps only the low 32
          // bits.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          // A NULL type column becomes null rather than text.
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmpLang: String
          _tmpLang = _stmt.getText(_columnIndexOfLang)
          // Arguments are positional and must stay in Category's constructor order.
          _item = Category(_tmpName,_tmpSlug,_tmpId,_tmpSortOrder,_tmpType,_tmpLang)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because every bound field is text or an integer.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
