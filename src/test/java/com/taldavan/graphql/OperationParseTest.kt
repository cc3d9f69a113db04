package com.taldavan.graphql

import com.apollographql.apollo.api.Input
import com.taldavan.graphql.type.StationType
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Server responses read through the operations' mappers, and their variables as sent. */
class OperationParseTest {

    private fun json(text: String) = Buffer().writeUtf8(text)

    @Test
    fun votesReadNestedListsAndTimestampAndSendOnlyDefinedVariables() {
        val query = VotesQuery(objectId = Input.fromNullable("v1"))
        val data = query.parse(json("""{"data":{"votes":[{"__typename":"Vote","objectId":"v1",
            "communityId":"c9","title":"Colour?","description":null,"voteCount":7,
            "voteOptions":[{"__typename":"VoteOption","objectId":"o1","content":"Red","voteCount":5,
            "isVotedOption":true}],"maxPickNum":1,"endAt":1700000000,"participatorCount":6,
            "isVoted":false}]}}""")).data!!

        val vote = data.votes!!.single()!!
        assertEquals("Colour?", vote.title)
        assertEquals(7, vote.voteCount)
        assertEquals(1700000000L, vote.endAt)
        assertEquals(false, vote.isVoted)
        assertEquals("Red", vote.voteOptions!!.single()!!.content)
        assertEquals(true, vote.voteOptions!!.single()!!.isVotedOption)
        assertNull(vote.description)

        assertEquals("""{"objectId":"v1"}""", query.variables().marshal())
        assertEquals(mapOf("objectId" to "v1"), query.variables().valueMap())
    }

    @Test
    fun chargingStatesReadIntsDoublesAndMillisecondTimestamps() {
        val query = ChargingRecordStatesQuery("r42")
        val state = query.parse(json("""{"data":{"chargingRecordStates":[{"__typename":"State",
            "bl":80,"br":1.5,"c":null,"ea":12.25,"id":3,"r":40.5,"ts":1700000000123,"v":400,
            "cp":11.5}]}}""")).data!!.chargingRecordStates!!.single()!!

        assertEquals(80, state.batteryLevel)
        assertEquals(1.5, state.batteryRate, 0.0)
        assertNull(state.chargeLevel)
        assertEquals(12.25, state.energyAmount, 0.0)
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

        assertEquals(StationType.SHARED, station.stationType)
        assertEquals(2, station.acPile)
        assertEquals(121.5, station.geoPoint!!.longitude!!, 0.0)
        assertEquals(1, station.statusCode)
    }
}
