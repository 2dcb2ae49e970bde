/*
 * The Room database, at schema version 1, with the single email table reached through its DAO.
 */
package galvirel.guerrillamail.data.emails.local

import androidx.room.Database
import androidx.room.RoomDatabase
import galvirel.guerrillamail.data.emails.model.Email

@Database(entities = [Email::class], version = 1, exportSchema = false)
abstract class LocalEmailDatabase : RoomDatabase() {
    abstract fun emailDao(): EmailDao
}
