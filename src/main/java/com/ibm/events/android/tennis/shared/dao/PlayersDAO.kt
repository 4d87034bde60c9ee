/*
 * Queries the players table through Room for lists sorted by name, seed, singles rank or country,
 * each optionally narrowed by gender, a set of ids or a name search. Search terms go straight into
 * LIKE, so callers supply any wildcards. Numeric columns stored as text are cast to INT so they
 * sort by value rather than as text.
 */
package com.ibm.events.android.tennis.shared.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ibm.events.android.tennis.shared.feed.json.PlayerEntityItem
import kotlinx.coroutines.flow.Flow

@Dao
interface PlayersDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(items: List<PlayerEntityItem>): List<Long>

    @Query("SELECT * FROM players ORDER BY last_name")
    suspend fun getAll(): List<PlayerEntityItem>

    /**
     * A null id binds as NULL, and id = NULL matches no row, so the result is then null.
     */
    @Query("SELECT * FROM players WHERE id = :id")
    suspend fun get(id: String?): PlayerEntityItem?

    @Query("SELECT * FROM players WHERE (first_name LIKE :searchTerm OR last_name LIKE :searchTerm) ORDER BY last_name")
    suspend fun getAll(searchTerm: String): List<PlayerEntityItem>

    /**
     * Only ids present in the table come back, in last-name order rather than in the order of ids.
     */
    @Query("SELECT * FROM players  WHERE id IN (:ids)  ORDER BY last_name")
    suspend fun get(ids: List<String>): List<PlayerEntityItem>

    @Query("SELECT * FROM players  WHERE id IN (:ids)  AND (first_name LIKE :searchTerm  OR last_name LIKE :searchTerm) ORDER BY last_name")
    suspend fun get(ids: List<String>, searchTerm: String): List<PlayerEntityItem>

    /*  SEEDS */

    @Query("SELECT *, CAST(seedValue AS INT) AS sort FROM players WHERE seed = 1 AND (first_name LIKE :searchTerm OR last_name LIKE :searchTerm) ORDER BY sort, gender DESC")
    suspend fun getSeeds(searchTerm: String): List<PlayerEntityItem>

    /**
     * Unlike the search overload, rows with an empty or null seedValue are excluded; CAST sorts
     * seeds numerically, so '2' precedes '10', and equal seeds fall back to gender descending.
     */
    @Query("SELECT *, CAST(seedValue AS INT) AS sort FROM players WHERE seed = 1 AND seedValue != '' AND seedValue IS NOT NULL ORDER BY sort, gender DESC")
    suspend fun getSeeds(): List<PlayerEntityItem>

    /**
     * Orders by seed value alone, with no gender tiebreak, since every row here shares one gender.
     */
    @Query("SELECT * FROM players WHERE seed = 1 AND gender = :gender AND (first_name LIKE :searchTerm OR last_name LIKE :searchTerm) ORDER BY CAST(seedValue AS INT)")
    suspend fun getSeedsByGender(searchTerm: String, gender: String): List<PlayerEntityItem>

    @Query("SELECT *, CAST(seedValue AS INT) AS sort FROM players WHERE seed = 1 AND seedValue != '' AND seedValue IS NOT NULL AND gender = :gender ORDER BY sort, gender DESC")
    suspend fun getSeedsByGender(gender: String): List<PlayerEntityItem>

    @Query("SELECT *, CAST(seedValue AS INT) AS sort FROM players  WHERE id IN (:ids)  AND seed = 1 AND seedValue != '' AND seedValue IS NOT NULL ORDER BY sort, gender DESC")
    suspend fun getBySeed(ids: List<String>): List<PlayerEntityItem>

    /**
     * The Flow re-emits whenever the players table changes, counting only seeded rows with a
     * non-empty seedValue.
     */
    @Query("SELECT COUNT(*) FROM players WHERE seed = 1 AND seedValue != '' AND seedValue IS NOT NULL")
    fun getSeedCountFlow(): Flow<Int>

    /*  RANKINGS */

    @Query("SELECT *,  CASE WHEN singlesRank IS NULL OR singlesRank = '0' OR singlesRank = '' then 1 else 0 END AS rank, CAST(singlesRank AS INT) AS sort  FROM players ORDER BY rank, sort ASC")
    suspend fun getRankings(): List<PlayerEntityItem>

    /**
     * rank is 1 for a null, '0' or empty singlesRank, so unranked players come after ranked ones,
     * and sort orders each group by numeric rank. Example: ranks '10', '', '2' come out as '2',
     * '10', ''.
     */
    @Query("SELECT *,  CASE WHEN singlesRank IS NULL OR singlesRank = '0' OR singlesRank = '' then 1 else 0 END AS rank, CAST(singlesRank AS INT) AS sort  FROM players WHERE gender = :gender ORDER BY rank, sort ASC")
    suspend fun getRankingsByGender(gender: String): List<PlayerEntityItem>

    @Query("SELECT *,  CASE WHEN singlesRank IS NULL OR singlesRank = '0' OR singlesRank = '' then 1 else 0 END AS rank, CAST(singlesRank AS INT) AS sort FROM players WHERE id IN (:ids)  ORDER BY rank, sort ASC")
    suspend fun getByRanking(ids: List<String>): List<PlayerEntityItem>
    /*  COUNTRIES */

    @Query("SELECT * FROM players WHERE country = :country ORDER BY last_name")
    suspend fun getPlayerIds(country: String?): List<PlayerEntityItem>

    /**
     * Rows with country 'IOA' are dropped, and so are rows with a NULL country, since NULL !=
     * 'IOA' is not true in SQL.
     */
    @Query("SELECT * FROM players WHERE country != 'IOA' ORDER BY countryLong")
    suspend fun getAllByCountry(): List<PlayerEntityItem>

    @Query("SELECT * FROM players WHERE gender = :gender AND country != 'IOA' ORDER BY countryLong")
    suspend fun getAllByCountry(gender: String): List<PlayerEntityItem>

    @Query("SELECT * FROM players  WHERE id IN (:ids)  AND country != 'IOA' ORDER BY countryLong")
    suspend fun getByCountry(ids: List<String>): List<PlayerEntityItem>

    /*  GENDER */

    @Query("SELECT * FROM players WHERE gender = :gender AND (first_name LIKE :searchTerm OR last_name LIKE :searchTerm) ORDER BY last_name")
    suspend fun getAllByGender(searchTerm: String, gender: String): List<PlayerEntityItem>

    @Query("SELECT * FROM players WHERE gender = :gender ORDER BY last_name")
    suspend fun getAllByGender(gender: String): List<PlayerEntityItem>

    /* MISC */

    @Query("DELETE FROM players")
    suspend fun clear()
}
