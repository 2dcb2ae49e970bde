/*
 * Holds the Room queries on the email table. All but getAll are blocking, so callers must run them
 * off the main thread.
 */
package galvirel.guerrillamail.data.emails.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import galvirel.guerrillamail.data.emails.model.Email
import kotlinx.coroutines.flow.Flow

@Dao
interface EmailDao {
    /**
     * An email with an existing id replaces the whole stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(emails: Collection<Email>)

    @Query("UPDATE email SET viewed = :viewed WHERE id = :id")
    fun setEmailViewed(id: String, viewed: Boolean)

    /**
     * Emits again whenever the table changes.
     */
    @Query("SELECT * FROM email")
    fun getAll(): Flow<List<Email>>

    @Query("SELECT * FROM email WHERE id = :id")
    fun getById(id: String): Email?

    @Query("DELETE FROM email WHERE id in (:ids)")
    fun delete(ids: List<String>)
}
