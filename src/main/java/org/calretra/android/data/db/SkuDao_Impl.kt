/*
 * Reads and writes rows of the sku table, an id and a price text each, through Room. Each query
 * method prepares its SQL inside performBlocking, steps the statement and closes it in a finally
 * block, while both insert methods reuse one EntityInsertAdapter that binds a Sku's two fields.
 */
package org.calretra.android.data.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import org.calretra.android.data.entity.Sku

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST"])
public class SkuDao_Impl(
  private val __db: RoomDatabase,
) : SkuDao() {
  private val __insertAdapterOfSku: EntityInsertAdapter<Sku> = object :
      EntityInsertAdapter<Sku>() {
    // OR REPLACE makes a row that clashes on a unique constraint replace the old row instead of
    // raising an error.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `sku` (`id`,`price`) VALUES (?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: Sku) {
      // Bind indexes are 1-based and follow the column list: id fills the first placeholder and
      // price the second.
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.price)
    }
  }

  /**
   * The flags ask for a writable connection and run the insert inside a transaction.
   */
  public override fun insert(sku: Sku): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfSku.insert(_connection, sku)
  }

  /**
   * One transaction covers the whole list, so an exception midway rolls back the rows already
   * written.
   */
  public override fun insertAll(skus: List<Sku>): Unit = performBlocking(__db, false, true) {
      _connection ->
    __insertAdapterOfSku.insert(_connection, skus)
  }

  public override fun getSkus(): List<Sku> {
    val _sql: String = "SELECT * From sku"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are found by name, so SELECT * works whatever the table's column order is; a
        // missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _result: MutableList<Sku> = mutableListOf()
        // step returns false after the last row, so an empty table yields an empty list.
        while (_stmt.step()) {
          _result.add(Sku(_stmt.getText(_columnIndexOfId), _stmt.getText(_columnIndexOfPrice)))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * An unknown id throws, as the abstract DAO's non-null return type says.
   */
  public override fun getSku(id: String): Sku {
    val _sql: String = "SELECT * From sku WHERE id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        // Only the first matching row is read; any further matches are ignored.
        if (!_stmt.step()) {
          throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <org.calretra.android.data.entity.Sku>.")
        }
        Sku(_stmt.getText(_columnIndexOfId), _stmt.getText(_columnIndexOfPrice))
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteSkus(): Unit {
    val _sql: String = "DELETE From sku"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteSku(id: String): Unit {
    val _sql: String = "DELETE From sku WHERE id = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
