/*
 * Stores and reads a single subscription status record in the subscription_status table for Room.
 * The insert adapter is built once in init and binds each WauSubscription field to one column.
 * getSubscriptionStatus maps the first row back into a WauSubscription, and deleteSubscriptions
 * empties the table. Every call goes through performBlocking on the shared __db. The Boolean
 * partners is stored as 0 or 1, and an Error is reduced to its message text.
 */
package org.calretra.android.data.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import org.calretra.android.data.entity.Error
import org.calretra.android.data.entity.WauSubscription

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class SubscriptionDao_Impl(
  private val __db: RoomDatabase,
) : SubscriptionDao() {
  /**
   * Built once in init and reused by every insert call, so the SQL text and the binding order are
   * defined in one place.
   */
  private val __insertAdapterOfWauSubscription: EntityInsertAdapter<WauSubscription>

  init {
    this.__insertAdapterOfWauSubscription = object : EntityInsertAdapter<WauSubscription>() {
      // INSERT OR REPLACE means a row that clashes on a key or unique column replaces the stored
      // row instead of raising a constraint error, so calling insert again acts as an update.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `subscription_status` (`status`,`subscriptionStatus`,`accountNumber`,`massReadingEnabled`,`partners`,`expires`,`error_message`) VALUES (?,?,?,?,?,?,?)"

      // Placeholders are 1-based and follow the column order of createQuery exactly, so reordering
      // either side silently writes values into the wrong columns. Nullable fields bind SQL NULL
      // explicitly.
      protected override fun bind(statement: SQLiteStatement, entity: WauSubscription) {
        statement.bindText(1, entity.status)
        statement.bindText(2, entity.subscriptionStatus)
        val _tmpAccountNumber: String? = entity.accountNumber
        if (_tmpAccountNumber == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpAccountNumber)
        }
        val _tmpMassReadingEnabled: String? = entity.massReadingEnabled
        if (_tmpMassReadingEnabled == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpMassReadingEnabled)
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0. getSubscriptionStatus
        // treats any non-zero value as true.
        val _tmp: Int = if (entity.partners) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        val _tmpExpires: String? = entity.expires
        if (_tmpExpires == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpExpires)
        }
        // Only the message of the Error is persisted. An Error whose message is "timeout" is
        // stored as the text "timeout" and comes back as Error("timeout"); nothing else in the
        // object survives.
        val _tmpError: Error? = entity.error
        if (_tmpError != null) {
          statement.bindText(7, _tmpError.message)
        } else {
          statement.bindNull(7)
        }
      }
    }
  }

  /**
   * Runs as a write (read-only false) inside a transaction (true) and blocks the calling thread
   * until the insert finishes.
   */
  public override fun insert(wauSubscription: WauSubscription): Unit = performBlocking(__db,
      false, true) { _connection ->
    __insertAdapterOfWauSubscription.insert(_connection, wauSubscription)
  }

  /**
   * Reads with read-only true and no transaction. It returns only the first row the query yields;
   * extra rows are ignored, and an empty table gives null.
   */
  public override fun getSubscriptionStatus(): WauSubscription? {
    val _sql: String = "SELECT * FROM subscription_status"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are resolved by name rather than by position. If the table lacks any of these
        // seven columns, this call throws before any row is read.
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfSubscriptionStatus: Int = getColumnIndexOrThrow(_stmt,
            "subscriptionStatus")
        val _columnIndexOfAccountNumber: Int = getColumnIndexOrThrow(_stmt, "accountNumber")
        val _columnIndexOfMassReadingEnabled: Int = getColumnIndexOrThrow(_stmt,
            "massReadingEnabled")
        val _columnIndexOfPartners: Int = getColumnIndexOrThrow(_stmt, "partners")
        val _columnIndexOfExpires: Int = getColumnIndexOrThrow(_stmt, "expires")
        val _columnIndexOfError: Int = getColumnIndexOrThrow(_stmt, "error_message")
        val _result: WauSubscription?
        if (_stmt.step()) {
          val _tmpStatus: String
          // status and subscriptionStatus are read without a null check because the entity
          // declares them non-null.
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpSubscriptionStatus: String
          _tmpSubscriptionStatus = _stmt.getText(_columnIndexOfSubscriptionStatus)
          val _tmpAccountNumber: String?
          if (_stmt.isNull(_columnIndexOfAccountNumber)) {
            _tmpAccountNumber = null
          } else {
            _tmpAccountNumber = _stmt.getText(_columnIndexOfAccountNumber)
          }
          val _tmpMassReadingEnabled: String?
          if (_stmt.isNull(_columnIndexOfMassReadingEnabled)) {
            _tmpMassReadingEnabled = null
          } else {
            _tmpMassReadingEnabled = _stmt.getText(_columnIndexOfMassReadingEnabled)
          }
          val _tmpPartners: Boolean
          val _tmp: Int
          // Read back as a 64-bit integer and narrowed to Int. Only zero versus non-zero matters,
          // so 1 becomes true and 0 becomes false.
          _tmp = _stmt.getLong(_columnIndexOfPartners).toInt()
          _tmpPartners = _tmp != 0
          val _tmpExpires: String?
          if (_stmt.isNull(_columnIndexOfExpires)) {
            _tmpExpires = null
          } else {
            _tmpExpires = _stmt.getText(_columnIndexOfExpires)
          }
          val _tmpError: Error?
          if (_stmt.isNull(_columnIndexOfError)) {
            _tmpError = null
          } else {
            val _tmpMessage: String
            _tmpMessage = _stmt.getText(_columnIndexOfError)
            _tmpError = Error(_tmpMessage)
          }
          _result = WauSubscription(_tmpStatus,_tmpSubscriptionStatus,_tmpAccountNumber,_tmpMassReadingEnabled,_tmpPartners,_tmpExpires,_tmpError)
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
   * Removes every row in one write transaction. After this, getSubscriptionStatus returns null
   * until the next insert.
   */
  public override fun deleteSubscriptions(): Unit = performBlocking(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM subscription_status"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * No type converters are needed, since every field binds as text, integer or NULL directly.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
