/*
 * Parses hand-written JSON server responses with the generated Apollo operations, then checks the
 * typed fields they produce. The cases cover nested lists, nullable fields, custom timestamp
 * scalars, enums and the shared user-info fragment. Each test also marshals the operation's
 * variables and compares the exact JSON. This shows that inputs marked absent are left out, while
 * defined ones are sent with their raw values.
 */
package com.taldavan.graphql

import app.graphql.DeleteVehicleHistoryMutation
import app.graphql.FleaMarketQuery
import com.apollographql.apollo.api.Input
import com.taldavan.graphql.type.RecordType
import com.taldavan.graphql.type.StationType
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Server responses read through the operations' mappers, and their variables as sent. */
class OperationParseTest {

    /**
     * The operations' parse reads from an okio source, so the text is wrapped in a Buffer.
     */
    private fun json(text: String) = Buffer().writeUtf8(text)

    @Test
    fun votesReadNestedListsAndTimestampAndSendOnlyDefinedVariables() {
        // fromNullable with a value marks the input as defined, so it is sent; other inputs are
        // left absent.
        val query = VotesQuery(objectId = Input.fromNullable("v1"))
        val data = query.parse(json("""{"data":{"votes":[{"__typename":"Vote","objectId":"v1",
            "communityId":"c9","title":"Colour?","description":null,"voteCount":7,
            "voteOptions":[{"__typename":"VoteOption","objectId":"o1","content":"Red","voteCount":5,
            "isVotedOption":true}],"maxPickNum":1,"endAt":1700000000,"participatorCount":6,
            "isVoted":false}]}}""")).data!!

        val vote = data.votes!!.single()!!
        assertEquals("Colour?", vote.title)
        assertEquals(7, vote.voteCount)
        // endAt arrives as a JSON number in seconds and is read as a Long.
        assertEquals(1700000000L, vote.endAt)
        assertEquals(false, vote.isVoted)
        assertEquals("Red", vote.voteOptions!!.single()!!.content)
        assertEquals(true, vote.voteOptions!!.single()!!.isVotedOption)
        // An explicit JSON null gives a null field.
        assertNull(vote.description)

        // Only the defined objectId appears in the marshalled variables.
        assertEquals("""{"objectId":"v1"}""", query.variables().marshal())
        assertEquals(mapOf("objectId" to "v1"), query.variables().valueMap())
    }

    @Test
    fun chargingStatesReadIntsDoublesAndMillisecondTimestamps() {
        val query = ChargingRecordStatesQuery("r42")
        // The response uses one- and two-letter keys, which the mapper exposes under the longer
        // names asserted below, for example bl as batteryLevel and ts as timestamp.
        val state = query.parse(json("""{"data":{"chargingRecordStates":[{"__typename":"State",
            "bl":80,"br":1.5,"c":null,"ea":12.25,"id":3,"r":40.5,"ts":1700000000123,"v":400,
            "cp":11.5}]}}""")).data!!.chargingRecordStates!!.single()!!

        assertEquals(80, state.batteryLevel)
        // A delta of 0.0 demands an exact match; 1.5 and 12.25 are exactly representable as
        // doubles.
        assertEquals(1.5, state.batteryRate, 0.0)
        assertNull(state.chargeLevel)
        assertEquals(12.25, state.energyAmount, 0.0)
        // A millisecond value of thirteen digits does not fit an Int, so it has to come back as a
        // Long.
        assertEquals(1700000000123L, state.timestamp)
        assertEquals(400, state.voltage)
        assertEquals("""{"recordId":"r42"}""", query.variables().marshal())
    }

    @Test
    fun shareStationsReadEnumsAndNestedObjects() {
        val station = MyShareStationsQuery().parse(json("""{"data":{"myShareStations":[{
            "__typename":"Station","objectId":"s1","nid":"n1","title":"Home","dcPile":0,"acPile":2,
            "address":"Road 1","stationTypeDisplayName":"Shared","stationType":"shared",
            "geoPoint":{"__typename":"GeoPoint","latitude":31.2,"longitude":121.5},"city":"SH",
            "price":"1.2","tel":null,"otherInfo":null,"chargePort":"GB","company":null,
            "status":"ok","statusCode":1}]}}""")).data!!.myShareStations!!.single()!!

        // The raw value "shared" maps to the StationType.SHARED constant.
        assertEquals(StationType.SHARED, station.stationType)
        assertEquals(2, station.acPile)
        assertEquals(121.5, station.geoPoint!!.longitude!!, 0.0)
        assertEquals(1, station.statusCode)
    }

    @Test
    fun fleaMarketPostsReadCustomScalarsListsAndTheUserInfoFragment() {
        // Both inputs are optional with values, so both are sent; the JSON below keeps their
        // declared order, after and then limit.
        val query = FleaMarketQuery(after = Input.optional("c0"), limit = Input.optional(10))
        val post = query.parse(json("""{"data":{"fleaMarket":{"__typename":"FleaMarket","post":{
            "__typename":"PostConnection","edges":[{"__typename":"Edge","cursor":"c1","node":{
            "__typename":"FleaMarketPost","wearAndTear":"new","images":[{"__typename":"Image",
            "fileId":"f1","height":300,"url":"http://i/1.jpg","width":400}],"isNew":true,
            "contact":"wx","createdAt":1700000000,"description":"bike","id":"p1",
            "tag":{"__typename":"Tag","objectId":"t1","name":"Sport"},"imageUrls":["http://i/1.jpg"],
            "isSoldOut":false,"objectId":"o1","price":99.5,"region":["SH","PD"],"isHide":false,
            "isPostFree":true,"title":"Bike","updatedAt":1700000100,"user":{"__typename":"UserPublic",
            "avatarUrl":"a.png","gender":"m","isBlacked":false,"isFollowing":true,"nickname":"Li",
            "objectId":"u1","region":null,"regionDisplay":"SH","roleDisplay":null,
            "roleDisplayImageUrl":null,"roleShortImageUrl":null,"rongcloudUserId":"r1",
            "signature":null,"subtitle":null,"userLastOnlineAt":1700000200,
            "vehicleTypeDisplay":"Model 3","vflagImageUrl":null,"vflagSmallImageUrl":null,
            "vflags":[1,2]}}}],"pageInfo":{"__typename":"PageInfo","endCursor":"c1",
            "hasNextPage":false,"hasPreviousPage":false,"startCursor":"c1"},"totalCount":1}}}}""")
        ).data!!.fleaMarket!!.post!!

        val node = post.edges.single().node!!
        assertEquals(1, post.totalCount)
        assertEquals("p1", node.id)
        assertEquals(1700000000L, node.createdAt)
        assertEquals(1700000100L, node.updatedAt)
        assertEquals(true, node.isNew)
        assertEquals(false, node.isSoldOut)
        assertEquals(true, node.isPostFree)
        assertEquals("Bike", node.title)
        assertEquals(listOf("SH", "PD"), node.region)
        assertEquals("http://i/1.jpg", node.images!!.single()!!.url)
        assertEquals(400, node.images!!.single()!!.width)
        assertEquals("Sport", node.tag!!.name)
        // The user's fields are read through the userInfo fragment rather than directly from the
        // node.
        val user = node.user!!.fragments.userInfo
        assertEquals("Li", user.nickname)
        assertEquals(true, user.isFollowing)
        assertEquals(1700000200L, user.userLastOnlineAt)
        // The vflags JSON array becomes a list of Ints.
        assertEquals(listOf(1, 2), user.vflags)

        assertEquals("""{"after":"c0","limit":10}""", query.variables().marshal())
    }

    @Test
    fun deleteHistorySendsTheEnumRawValueAndOmitsAnAbsentOne() {
        val journey = DeleteVehicleHistoryMutation("i7", Input.optional(RecordType.JOURNEY))
        // The enum is sent as its raw value, "journey", not as the constant's name.
        assertEquals("""{"indexId":"i7","recordType":"journey"}""", journey.variables().marshal())
        val bare = DeleteVehicleHistoryMutation("i8", Input.absent())
        // An absent recordType is left out of the JSON altogether, not sent as null.
        assertEquals("""{"indexId":"i8"}""", bare.variables().marshal())

        val record = journey.parse(json("""{"data":{"deleteVehicleHistoryRecord":{
            "__typename":"Result","isOk":true}}}""")).data!!.deleteVehicleHistoryRecord!!
        assertEquals(true, record.isOk)
    }
}
