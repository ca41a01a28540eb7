/*
 * Saves and reads purchase rows in the Room `purchase` table, and each operation runs as a
 * blocking call on the given database. Writes go through a single insert adapter that maps each
 * WauPurchase field to a numbered placeholder. Reads prepare a statement, find each column's index
 * by name, and then rebuild entities one row at a time. Each method opens its own statement and
 * closes it in a finally block, so calls share nothing except the database and the adapter.
 */
package org.calretra.android.data.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import org.calretra.android.data.entity.WauPurchase

public class WauPurchaseDao_Impl(
  __db: RoomDatabase,
) : WauPurchaseDao() {
  /**
   * The database that every query and insert below runs against; it is assigned once, in the init
   * block.
   */
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  private val insertAdapter: EntityInsertAdapter<WauPurchase>

  init {
    // Because of INSERT OR REPLACE, a row that conflicts with an existing key overwrites the old
    // row instead of raising a constraint error.
    this.insertAdapter = object : EntityInsertAdapter<WauPurchase>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `purchase` (`orderId`,`purchaseId`,`userId`,`sku`,`purchaseTime`,`isAutoRenewing`,`expDate`) VALUES (?,?,?,?,?,?,?)"

      // Placeholder indexes start at 1 and follow the column order in the query above, so
      // reordering either the query or these binds breaks the mapping.
      protected override fun bind(statement: SQLiteStatement, entity: WauPurchase) {
        statement.bindText(1, entity.orderId)
        val _tmpPurchaseId: String? = entity.purchaseId
        // purchaseId and userId are the only nullable fields, so they alone need an explicit
        // bindNull branch.
        if (_tmpPurchaseId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpPurchaseId)
        }
        val _tmpUserId: String? = entity.userId
        if (_tmpUserId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpUserId)
        }
        statement.bindText(4, entity.sku)
        statement.bindLong(5, entity.purchaseTime)
        // SQLite has no boolean type, so the flag is stored as 1 or 0. The read path turns any
        // nonzero value back into true.
        val _tmp: Int = if (entity.isAutoRenewing) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        statement.bindLong(7, entity.expDate)
      }
    }
  }

  /**
   * Runs as a writable call inside a transaction, so a failed insert does not leave a partial
   * write.
   */
  public override fun insert(purchase: WauPurchase): Unit = performBlocking(__db, false, true) { _connection ->
    insertAdapter.insert(_connection, purchase)
  }

  /**
   * The whole list goes through one transaction, so an exception rolls back every row in the
   * batch. An empty list writes nothing.
   */
  public override fun insertAll(wauPurchase: List<WauPurchase>): Unit = performBlocking(__db, false, true) { _connection ->
    insertAdapter.insert(_connection, wauPurchase)
  }

  /**
   * Returns every row in the table, with no ORDER BY, so the order is not guaranteed. Returns an
   * empty list when the table is empty.
   */
  public override fun getWauPurchases(): List<WauPurchase> {
    val _sql: String = "SELECT * FROM purchase"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column indexes are found once, before stepping through rows. A column missing from the
        // result throws here instead of reading a wrong slot.
        val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
        val _columnIndexOfPurchaseId: Int = getColumnIndexOrThrow(_stmt, "purchaseId")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfSku: Int = getColumnIndexOrThrow(_stmt, "sku")
        val _columnIndexOfPurchaseTime: Int = getColumnIndexOrThrow(_stmt, "purchaseTime")
        val _columnIndexOfIsAutoRenewing: Int = getColumnIndexOrThrow(_stmt, "isAutoRenewing")
        val _columnIndexOfExpDate: Int = getColumnIndexOrThrow(_stmt, "expDate")
        val _result: MutableList<WauPurchase> = mutableListOf()
        // Each step moves to the next row, and the loop ends when step returns false after the
        // last one.
        while (_stmt.step()) {
          val _item: WauPurchase
          val _tmpOrderId: String
          _tmpOrderId = _stmt.getText(_columnIndexOfOrderId)
          val _tmpPurchaseId: String?
          if (_stmt.isNull(_columnIndexOfPurchaseId)) {
            _tmpPurchaseId = null
          } else {
            _tmpPurchaseId = _stmt.getText(_columnIndexOfPurchaseId)
          }
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpSku: String
          _tmpSku = _stmt.getText(_columnIndexOfSku)
          val _tmpPurchaseTime: Long
          _tmpPurchaseTime = _stmt.getLong(_columnIndexOfPurchaseTime)
          val _tmpIsAutoRenewing: Boolean
          val _tmp: Int
          // For example, a stored 1 gives true, 0 gives false, and 2 would also give true.
          _tmp = _stmt.getLong(_columnIndexOfIsAutoRenewing).toInt()
          _tmpIsAutoRenewing = _tmp != 0
          val _tmpExpDate: Long
          _tmpExpDate = _stmt.getLong(_columnIndexOfExpDate)
          _item = WauPurchase(_tmpOrderId,_tmpPurchaseId,_tmpUserId,_tmpSku,_tmpPurchaseTime,_tmpIsAutoRenewing,_tmpExpDate)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns only the first row whose sku matches. If several rows share the sku, the rest are
   * ignored. Returns null when nothing matches.
   */
  public override fun getWauPurchase(sku: String): WauPurchase? {
    val _sql: String = "SELECT * FROM purchase WHERE sku = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, sku)
        val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
        val _columnIndexOfPurchaseId: Int = getColumnIndexOrThrow(_stmt, "purchaseId")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfSku: Int = getColumnIndexOrThrow(_stmt, "sku")
        val _columnIndexOfPurchaseTime: Int = getColumnIndexOrThrow(_stmt, "purchaseTime")
        val _columnIndexOfIsAutoRenewing: Int = getColumnIndexOrThrow(_stmt, "isAutoRenewing")
        val _columnIndexOfExpDate: Int = getColumnIndexOrThrow(_stmt, "expDate")
        val _result: WauPurchase?
        if (_stmt.step()) {
          val _tmpOrderId: String
          _tmpOrderId = _stmt.getText(_columnIndexOfOrderId)
          val _tmpPurchaseId: String?
          if (_stmt.isNull(_columnIndexOfPurchaseId)) {
            _tmpPurchaseId = null
          } else {
            _tmpPurchaseId = _stmt.getText(_columnIndexOfPurchaseId)
          }
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpSku: String
          _tmpSku = _stmt.getText(_columnIndexOfSku)
          val _tmpPurchaseTime: Long
          _tmpPurchaseTime = _stmt.getLong(_columnIndexOfPurchaseTime)
          val _tmpIsAutoRenewing: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsAutoRenewing).toInt()
          _tmpIsAutoRenewing = _tmp != 0
          val _tmpExpDate: Long
          _tmpExpDate = _stmt.getLong(_columnIndexOfExpDate)
          _result = WauPurchase(_tmpOrderId,_tmpPurchaseId,_tmpUserId,_tmpSku,_tmpPurchaseTime,_tmpIsAutoRenewing,_tmpExpDate)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Has no WHERE clause, so it removes every purchase row.
   */
  public override fun deleteWauPurchases(): Unit {
    val _sql: String = "DELETE FROM purchase"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step runs the DELETE; there is no result set to read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row with this sku. When no row matches, the table is left unchanged and no error
   * is raised.
   */
  public override fun deleteWauPurchase(sku: String): Unit {
    val _sql: String = "DELETE FROM purchase WHERE sku = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, sku)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * An empty list tells Room that this DAO needs no type converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
